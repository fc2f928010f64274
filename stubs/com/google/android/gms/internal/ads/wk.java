// Stands in for Google Mobile Ads: wraps the native-ad-loaded listener for the loader.
package com.google.android.gms.internal.ads;

import app.nativead.NativeAdData;

public final class wk {
    public final NativeAdData.OnNativeAdLoadedListener listener;

    public wk(int kind, NativeAdData.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
