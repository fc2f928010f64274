// Stands in for Google Play services: a wrapped object (IObjectWrapper).
package app.dynamic;

public interface WrappedObject {
}
