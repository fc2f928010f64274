// Stands in for Google Mobile Ads: the request configuration as sent to the SDK service.
package client;

import ads.RequestSettings;

public final class SettingsParcel {
    public final RequestSettings settings;

    public SettingsParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
