// Stands in for Firebase Analytics' measurement client: it keeps the collection setting and the user properties.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d1_2 {
    /** The analytics collection setting; null until the app sets it. */
    public volatile Boolean collectionEnabled;
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    /** Runs an operation on the client. */
    public void f(Runnable operation) {
        operation.run();
    }
}
