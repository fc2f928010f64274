// Stands in for Google Mobile Ads: the native ad options (the stand-in ignores them).
package com.google.android.gms.internal.ads;

public final class ej {
    public ej(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int photoOrientation) {
    }
}
