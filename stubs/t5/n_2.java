// Stands in for Google's UMP consent SDK: the task that reveals the form's content.
package t5;

import android.view.View;

public final class n_2 implements Runnable {
    private final View content;

    public n_2(View content, int kind) {
        this.content = content;
    }

    @Override
    public void run() {
        content.setVisibility(View.VISIBLE);
    }
}
