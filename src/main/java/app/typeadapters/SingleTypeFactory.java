package app.typeadapters;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import app.json.TypeAdapter;

/** Gson's factory for one type (kind 0), or for a type and its subtypes (kind 1). */
public final class SingleTypeFactory {
    public final TypeAdapterFactory factory;

    public SingleTypeFactory(Class type, TypeAdapter adapter, int kind) {
        this.factory = kind == 0 ? TypeAdapters.newFactory(type, adapter.adapter) : TypeAdapters.newTypeHierarchyFactory(type, adapter.adapter);
    }
}
