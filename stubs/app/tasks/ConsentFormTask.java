// Stands in for Google's UMP consent SDK: the consent information update task.
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.executors.TaskExecutors;
import app.request.ConsentRequestParameters;

import com.google.android.ump.ConsentInformation;

/** The stand-in update succeeds at once: the success listener runs on the main thread. */
public final class ConsentFormTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentFormTask(TaskExecutors executors, Activity activity, ConsentRequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        // The failure listener is dropped here, so no update ever fails, unlike the UMP SDK, where
        // one can.
        this.success = success;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
