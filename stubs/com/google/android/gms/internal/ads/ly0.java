// Stands in for Google Mobile Ads: its ad size utility.
package com.google.android.gms.internal.ads;

public final class ly0 {
}
