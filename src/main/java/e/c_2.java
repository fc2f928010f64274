package e;

import androidx.activity.result.ActivityResultCallback;

/** An ActivityResultCallback whose onActivityResult is written c. */
public interface c_2 extends ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
