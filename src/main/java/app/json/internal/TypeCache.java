package app.json.internal;

import com.google.gson.internal.Primitives;

import java.util.HashMap;
import java.util.Map;

public final class TypeCache {
    /** Each primitive class mapped to its wrapper class. */
    public static final Map<Class<?>, Class<?>> wrapperTypes = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[] {boolean.class, byte.class, char.class, double.class, float.class,
                int.class, long.class, short.class, void.class}) {
            wrapperTypes.put(type, Primitives.wrap(type));
        }
    }

    private TypeCache() {
    }
}
