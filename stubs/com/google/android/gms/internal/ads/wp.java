// Stands in for Google Mobile Ads: a native ad image.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class wp {
    public Drawable b;
}
