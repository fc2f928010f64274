// Stands in for Google Play services: the object wrapper (ObjectWrapper).
package app.dynamic;

public final class ObjectUnwrapper implements WrappedObject {
    private final Object value;

    public ObjectUnwrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapper) {
        return ((ObjectUnwrapper) wrapper).value;
    }
}
