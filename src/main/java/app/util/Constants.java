/*
 * Holds shared constants: an empty Continuation array and a Symbol named NULL that marks a null
 * item.
 */
package app.util;

import kotlin.coroutines.Continuation;
import app.internal.Symbol;

public abstract class Constants {

    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];

    public static final Symbol NULL_ITEM = new Symbol("NULL");
}
