// Stands in for Google Mobile Ads: holds the request configuration (MobileAds.setRequestConfiguration).
package client;

import java.util.Collections;

import ads.PrivacyState;
import ads.RequestSettings;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    public final Object lock = new Object();
    public RequestSettings settings = new RequestSettings(-1, -1, null, Collections.emptyList(), PrivacyState.DEFAULT);
    /** The SDK service; the stand-in has none, so only the stored settings change. */
    public SettingsService service;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }
}
