/*
 * Base screen for the remove-ads layout. It keeps a RemoveAdsBinding in a lazy value and, in
 * onCreate, installs it as the content view with its toolbar and an up button. It then wires the
 * purchase and rewarded buttons, an ad-free observer and a back handler. setButtonsEnabled
 * switches both buttons together.
 */
package app.recipe.handlers;

import android.os.Bundle;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdsManager;
import databinding.RemoveAdsBinding;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;

public abstract class BaseBindingActivity extends BaseActivity {
    public final Lazy binding;
    public boolean isLoaded;

    public BaseBindingActivity() {
        androidx.lifecycle.NoArgCallbacks bindingInitializer = new androidx.lifecycle.NoArgCallbacks(7, this);
        // LazyKt.lazy defers building the binding until the first getBinding call and returns that
        // same instance on every later call, so all views read here belong to one binding.
        this.binding = LazyKt.lazy(bindingInitializer);
    }

    public final RemoveAdsBinding getBinding() {
        return (RemoveAdsBinding) this.binding.getValue();
    }

    /**
     * Disabling leaves the rewarded button's text unchanged; only enabling resets it to the
     * remove_ads_24 string.
     */
    public final void setButtonsEnabled(boolean z) {
        getBinding().rewardedButton.setEnabled(z);
        getBinding().purchaseButton.setEnabled(z);
        if (z) {
            getBinding().rewardedButton.setText(R.string.remove_ads_24);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The second argument selects the listener's action: 0 for the purchase button and 1 for
        // the rewarded button.
        getBinding().purchaseButton.setOnClickListener(new RemoveAdsClickListener(this, 0));
        getBinding().rewardedButton.setOnClickListener(new RemoveAdsClickListener(this, 1));
        boolean z = FlavorAndroidApp.adsInitialized;
        AdsManager.getApp().observeAdFree(this, new ActionObserver(0, this));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        RemoveAdsBackHandler backHandler = new RemoveAdsBackHandler(this);
        // Passing this as the lifecycle owner ties the back callback to the activity's lifecycle,
        // and true registers it already enabled.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, backHandler);
    }
}
