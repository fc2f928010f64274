package com.bumptech.glide;

import com.google.gson.JsonParseException;

/** Gson's JsonSyntaxException (the settings JSON is malformed). */
public final class j_2 extends JsonParseException {
    public j_2(String message) {
        super(message);
    }

    public j_2(Throwable cause) {
        super(cause);
    }
}
