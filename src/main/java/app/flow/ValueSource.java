/*
 * Gives read access to a single current value, typed only as Object.
 */
package app.flow;

/** kotlinx.coroutines.flow.StateFlow: a flow that holds one current value. */
public interface ValueSource {
    Object getValue();
}
