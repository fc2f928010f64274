package app.json.stream;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader with its lenient flag as a field; peek() gives the token's ordinal plus one,
 * so 10 is END_DOCUMENT.
 */
public final class JsonStreamReader {
    public boolean lenient;
    private final JsonReader reader;

    public JsonStreamReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    public int peek() throws IOException {
        return reader().peek().ordinal() + 1;
    }

    /** The underlying reader, with the current lenient flag applied. */
    public JsonReader reader() {
        reader.setLenient(lenient);
        return reader;
    }
}
