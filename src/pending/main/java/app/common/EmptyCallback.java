package app.common;

import app.core.Callback;

/**
 * Generic callback
 */
public interface EmptyCallback extends Callback {
}
