package app.recipe.handlers;

import android.os.Bundle;
import com.google.android.gms.internal.ads.qk1;
import app.ads.AdsManager;
import databinding.RemoveAdsBinding;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;

/**
 * Screen with purchase and rewarded-ad buttons; the binding is created on first getBinding() call,
 * not in the constructor.
 */
public abstract class BaseBindingActivity extends BaseActivity {
    public final n8.i_2 binding;
    public boolean isLoaded;

    public BaseBindingActivity() {
        androidx.lifecycle.NoArgCallbacks bindingInitializer = new androidx.lifecycle.NoArgCallbacks(7, this);
        this.binding = new n8.i_2(bindingInitializer);
    }

    public final RemoveAdsBinding getBinding() {
        return (RemoveAdsBinding) this.binding.getValue();
    }

    public final void setButtonsEnabled(boolean z) {
        getBinding().rewardedButton.setEnabled(z);
        getBinding().purchaseButton.setEnabled(z);
        // The label is reset only when enabling, so a disabled button keeps whatever text it had.
        if (z) {
            getBinding().rewardedButton.setText(R.string.remove_ads_24);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before the toolbar is read from the binding and installed.
        setContentView(getBinding().root);
        t(getBinding().toolbar);
        y2.a_2 actionBar = r();
        if (actionBar != null) {
            actionBar.w(true);
        }
        getBinding().purchaseButton.setOnClickListener(new RemoveAdsClickListener(this, 0));
        getBinding().rewardedButton.setOnClickListener(new RemoveAdsClickListener(this, 1));
        boolean z = FlavorAndroidApp.adsInitialized;
        AdsManager.getApp().observeAdFree(this, new ActionObserver(0, this));
        c.d0_2 dispatcher = l();
        qk1.l("<get-onBackPressedDispatcher>(...)", dispatcher);
        RemoveAdsBackHandler backHandler = new RemoveAdsBackHandler(this);
        // The back handler is tied to this activity's lifecycle and starts enabled.
        dispatcher.a(this, new c.e0_2(backHandler, true));
    }
}
