package app.text;

import kotlin.text.StringsKt;

public final class StringParser {
    private StringParser() {
    }

    /** Kotlin's toLongOrNull: the number, or null when the text is not one. */
    public static Long parseNumber(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
