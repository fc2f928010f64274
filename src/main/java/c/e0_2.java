package c;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The callback addCallback(owner, enabled) { ... } builds: back presses run the block on it. */
public final class e0_2 extends OnBackPressedCallback {
    private final Function1<? super OnBackPressedCallback, Unit> onBackPressed;

    public e0_2(Function1<? super OnBackPressedCallback, Unit> onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
