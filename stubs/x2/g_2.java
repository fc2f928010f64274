// Stands in for Google Play services Tasks: a task (Task).
package x2;

public abstract class g_2 {
}
