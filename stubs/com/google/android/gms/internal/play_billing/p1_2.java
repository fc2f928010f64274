// Stands in for Kotlin string helpers that R8 moved into the Play Billing package.
package com.google.android.gms.internal.play_billing;

public final class p1_2 {
    private p1_2() {
    }

    /** a + b. */
    public static String i(String a, String b) {
        return a + b;
    }

    /** StringBuilder(s). */
    public static StringBuilder l(String s) {
        return new StringBuilder(s);
    }
}
