package app.json.reflect;

import com.google.gson.reflect.TypeToken;

/** Gson's TypeToken for a class. */
public final class TypeKey {
    public final TypeToken<?> token;

    public TypeKey(Class<?> type) {
        this.token = TypeToken.get(type);
    }
}
