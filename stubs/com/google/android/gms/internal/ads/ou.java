// Stands in for Google Mobile Ads: holds its ad size utility.
package com.google.android.gms.internal.ads;

public final class ou {
    public static final ly0 b = new ly0();

    private ou() {
    }
}
