// Stands in for Google Play services Tasks: a task.
package com.google.android.gms.tasks;

public abstract class Task {
}
