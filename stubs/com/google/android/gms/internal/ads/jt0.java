// Stands in for Kotlin stdlib calls that R8 moved into the Google Mobile Ads SDK package.
package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class jt0 {
    private jt0() {
    }

    /** listOf(vararg elements). */
    public static List k(Object[] elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    /** listOf(element). */
    public static List j(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext q(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
