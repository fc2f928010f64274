package app.json;

import app.json.reflect.TypeKey;
import app.json.stream.JsonStreamReader;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/** Gson; getAdapter(key).read(reader) reads one value of the key's type. */
public final class JsonBuilder {
    private final Gson gson = new Gson();

    public Adapter getAdapter(TypeKey key) {
        return new Adapter(gson.getAdapter(key.token));
    }

    /** A Gson TypeAdapter reading from a JsonStreamReader. */
    public static final class Adapter {
        private final TypeAdapter<?> adapter;

        Adapter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public Object read(JsonStreamReader reader) throws IOException {
            return adapter.read(reader.reader());
        }
    }
}
