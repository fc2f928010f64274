package app.recipe.handlers;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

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
}
