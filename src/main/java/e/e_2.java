package e;

import androidx.activity.result.ActivityResultLauncher;

/** An ActivityResultLauncher; T(input) is launch(input). */
public final class e_2 {
    private final ActivityResultLauncher<Object> launcher;

    public e_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void T(Object input) {
        launcher.launch(input);
    }
}
