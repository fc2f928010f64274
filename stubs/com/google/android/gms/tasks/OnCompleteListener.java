// Stands in for Google Play services Tasks: the listener that hears a task completed.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
