// Stands in for Google's UMP consent SDK: the provider of its consent engine.
package app.consentsdk;

public final class ComponentHolder {
    private final ConsentEngine engine = new ConsentEngine();

    public ConsentEngine provide() {
        return engine;
    }
}
