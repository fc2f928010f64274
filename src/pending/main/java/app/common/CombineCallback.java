package app.common;

import app.core.Callback;

public interface CombineCallback extends Callback {
    /**
     * Returns one value built from the two arguments.
     */
    Object combine(Object o1, Object o2);
}
