// Stands in for Firebase Analytics' set-user-property operation.
package com.google.android.gms.internal.measurement;

public final class l1_2 implements Runnable {
    private final d1_2 client;
    private final String name;
    private final Object value;

    public l1_2(d1_2 client, String origin, String name, Object value, boolean setOnDevice) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // A null value throws here; Firebase Analytics clears the property instead.
        client.userProperties.put(name, value);
    }
}
