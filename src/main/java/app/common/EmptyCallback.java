package app.common;

import kotlin.Function;

/**
 * Generic callback
 */
public interface EmptyCallback extends Function {
}
