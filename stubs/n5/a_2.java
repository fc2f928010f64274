// Stands in for Google Play services: a wrapped object (IObjectWrapper).
package n5;

public interface a_2 {
}
