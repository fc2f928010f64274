// Stands in for Google Mobile Ads: the native ad implementation.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.nativead.NativeAdData;

public final class xp extends NativeAdData {
    /** The ad's other assets. */
    public final Assets a = new Assets();
    /** The icon; the stand-in ad has none. */
    public final wp c = null;

    public xp(String adUnitId) {
        super(adUnitId);
    }

    public static final class Assets {
        /** The advertiser; the stand-in ad has none. */
        public String n() throws RemoteException {
            return null;
        }

        /** The star rating; -1 is none. */
        public double c() throws RemoteException {
            return -1.0d;
        }
    }
}
