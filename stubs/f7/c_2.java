// Stands in for Google Play services Tasks: the listener that hears a task completed (OnCompleteListener).
package f7;

public interface c_2 {
    void d(x2.g_2 task);
}
