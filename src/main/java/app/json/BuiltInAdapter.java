/*
 * Wraps one of Gson's built-in TypeAdapters, chosen once by an integer kind in the constructor,
 * and forwards every read and write to it unchanged. The wrapped adapter is raw, so no value is
 * type-checked here. A value of the wrong type fails with a cast error inside the chosen adapter.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** One of Gson's built-in type adapters, picked by kind. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BuiltInAdapter extends TypeAdapter<Object> {
    // Set once at construction and never replaced.
    private final TypeAdapter adapter;

    public BuiltInAdapter(int kind) {
        this.adapter = adapter(kind);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return adapter.read(in);
    }

    // Maps kind to an adapter; for example, kind 7 yields STRING and kind 26 yields INTEGER. Any
    // kind without a case, such as 0, 3, 4 or anything above 27, falls through to the default and
    // gets ATOMIC_BOOLEAN.
    private static TypeAdapter adapter(int kind) {
        switch (kind) {
            case 1: return TypeAdapters.ATOMIC_INTEGER_ARRAY;
            case 2: return TypeAdapters.LONG;
            case 5: return TypeAdapters.LAZILY_PARSED_NUMBER;
            case 6: return TypeAdapters.CHARACTER;
            case 7: return TypeAdapters.STRING;
            case 8: return TypeAdapters.BIG_DECIMAL;
            case 9: return TypeAdapters.BIG_INTEGER;
            case 10: return TypeAdapters.STRING_BUILDER;
            case 11: return TypeAdapters.CLASS;
            case 12: return TypeAdapters.STRING_BUFFER;
            case 13: return TypeAdapters.URL;
            case 14: return TypeAdapters.URI;
            case 15: return TypeAdapters.INET_ADDRESS;
            case 16: return TypeAdapters.UUID;
            case 17: return TypeAdapters.CURRENCY;
            case 18: return TypeAdapters.CALENDAR;
            case 19: return TypeAdapters.LOCALE;
            case 20: return TypeAdapters.JSON_ELEMENT;
            case 21: return TypeAdapters.BIT_SET;
            case 22: return TypeAdapters.BOOLEAN;
            case 23: return TypeAdapters.BOOLEAN_AS_STRING;
            case 24: return TypeAdapters.BYTE;
            case 25: return TypeAdapters.SHORT;
            case 26: return TypeAdapters.INTEGER;
            case 27: return TypeAdapters.ATOMIC_INTEGER;
            default: return TypeAdapters.ATOMIC_BOOLEAN;
        }
    }
}
