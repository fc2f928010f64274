package y2;

import androidx.appcompat.app.ActionBar;

/** An ActionBar; w is setDisplayHomeAsUpEnabled, A is setTitle. */
public final class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void w(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void A(CharSequence title) {
        actionBar.setTitle(title);
    }
}
