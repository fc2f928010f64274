package app.json;

/** com.google.gson.TypeAdapter: reads and writes one type; nullSafe() also handles JSON null. */
public class TypeAdapter {
    public final com.google.gson.TypeAdapter adapter;

    public TypeAdapter(com.google.gson.TypeAdapter adapter) {
        this.adapter = adapter;
    }

    public final TypeAdapter nullSafe() {
        return new TypeAdapter(adapter.nullSafe());
    }
}
