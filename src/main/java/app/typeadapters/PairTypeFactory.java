/*
 * Picks a Gson factory at construction and forwards each create call to it. With kind 0, first and
 * second are a primitive and its box, such as int and Integer. Any other kind treats them as a
 * base type and one of its subtypes.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Gson's factory for a primitive and its box (kind 0), or for a type and one subtype (kind 1). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PairTypeFactory implements TypeAdapterFactory {
    public final TypeAdapterFactory factory;

    public PairTypeFactory(Class first, Class second, TypeAdapter adapter, int kind) {
        this.factory = kind == 0 ? TypeAdapters.newFactory(first, second, adapter) : TypeAdapters.newFactoryForMultipleTypes(first, second, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
