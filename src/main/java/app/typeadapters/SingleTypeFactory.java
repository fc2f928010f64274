/*
 * Picks a Gson factory once, at construction, and forwards each create call to it. Kind 0 matches
 * only the exact type. Any other kind also matches subtypes; for example, a factory for Number
 * would then also serve Integer.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Gson's factory for one type (kind 0), or for a type and its subtypes (kind 1). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleTypeFactory implements TypeAdapterFactory {
    public final TypeAdapterFactory factory;

    public SingleTypeFactory(Class type, TypeAdapter adapter, int kind) {
        this.factory = kind == 0 ? TypeAdapters.newFactory(type, adapter) : TypeAdapters.newTypeHierarchyFactory(type, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
