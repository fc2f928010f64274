/*
 * Passes getValue straight through to the wrapped StateFlowImpl, exposing it only as a
 * ValueSource.
 */
package app.flow;

public final class DelegatingValue implements ValueSource {
    public final ValueSource delegate;

    public DelegatingValue(StateFlowImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}
