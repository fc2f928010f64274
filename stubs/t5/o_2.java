// Stands in for Google's UMP consent SDK: the view the consent form shows in.
package t5;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class o_2 extends FrameLayout {
    public final Handler A = new Handler(Looper.getMainLooper());
    /** The form's content, shown by t5.n_2. */
    public final View B;
    private final j_2 form;

    o_2(j_2 form) {
        super(form.a);
        this.form = form;
        // This is a fixed label, while the real form view is a WebView that loads the consent
        // page.
        TextView content = new TextView(form.a);
        content.setText("Consent form");
        content.setTextColor(Color.BLACK);
        content.setBackgroundColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setVisibility(View.INVISIBLE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.B = content;
    }

    /** Sends an event to the form; once it is presented, the stand-in form completes at once. */
    public void a(String event, String args) {
        if ("UMP_messagePresented".equals(event)) {
            A.post(form::complete);
        }
    }
}
