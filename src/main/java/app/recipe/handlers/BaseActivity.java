package app.recipe.handlers;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.qk1;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        qk1.m("item", menuItem);
        // Only menu id 16908332 goes to the back-press dispatcher and is consumed; every other
        // item goes to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /** Registers for an activity result; the launcher starts the contract's activity. */
    public final e.e_2 o(ActivityResultCallback callback, ActivityResultContract contract) {
        return new e.e_2(registerForActivityResult(contract, callback));
    }

    /** The action bar, or null when the screen has none. */
    public final y2.a_2 r() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new y2.a_2(actionBar);
    }

    public final void t(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final c.d0_2 l() {
        return new c.d0_2(getOnBackPressedDispatcher());
    }
}
