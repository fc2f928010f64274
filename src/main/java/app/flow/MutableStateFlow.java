/*
 * Adds a setter to ValueSource, so holders can replace the current value.
 */
package app.flow;

/** kotlinx.coroutines.flow.MutableStateFlow: a StateFlow whose value can be set. */
public interface MutableStateFlow extends ValueSource {
    void setValue(Object value);
}
