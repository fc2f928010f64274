/*
 * Wraps Gson's enum factory when kind is 5 and, for every other kind, the object factory with the
 * DOUBLE number policy, so untyped numbers are read as Double. create forwards each call
 * unchanged.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Gson's built-in factories: kind 5 enums, 6 plain objects. */
public final class BuiltInFactory implements TypeAdapterFactory {
    public final TypeAdapterFactory factory;

    public BuiltInFactory(int kind) {
        this.factory = kind == 5 ? TypeAdapters.ENUM_FACTORY : ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returns null for types the wrapped factory doesn't handle, as Gson's factory contract
        // allows.
        return factory.create(gson, type);
    }
}
