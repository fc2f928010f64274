package app.typeadapters;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import app.json.TypeAdapter;

/** Gson's factory for a primitive and its box (kind 0), or for a type and one subtype (kind 1). */
public final class PairTypeFactory {
    public final TypeAdapterFactory factory;

    public PairTypeFactory(Class first, Class second, TypeAdapter adapter, int kind) {
        this.factory = kind == 0 ? TypeAdapters.newFactory(first, second, adapter.adapter) : TypeAdapters.newFactoryForMultipleTypes(first, second, adapter.adapter);
    }
}
