package app.typeadapters;

import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/** Gson's built-in factories: kind 5 enums, 6 plain objects. */
public final class BuiltInFactory {
    public final TypeAdapterFactory factory;

    public BuiltInFactory(int kind) {
        this.factory = kind == 5 ? TypeAdapters.ENUM_FACTORY : ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE);
    }
}
