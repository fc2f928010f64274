// Stands in for Google Mobile Ads: a client flag (off in the stand-in).
package com.google.android.gms.internal.ads;

public final class ei {
    public static final ei d = new ei();

    public Object k() {
        return Boolean.FALSE;
    }
}
