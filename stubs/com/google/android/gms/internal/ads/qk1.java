// Stands in for Kotlin calls that R8 moved into the Google Mobile Ads SDK package.
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class qk1 {
    private qk1() {
    }

    /** Intrinsics.checkNotNullParameter, with the name first. */
    public static void m(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
