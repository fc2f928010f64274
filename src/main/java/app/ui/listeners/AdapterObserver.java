/*
 * Observer that refreshes a list when an observed Boolean changes. It takes the adapter's current
 * list, lets the app's ad helper insert a native ad into it, and submits the result back to the
 * same adapter. The type value picks the pairing: 0 means the recipe adapter with
 * MyRecipesFragment, and any other value means the shop item adapter with ShopItemFragment. A
 * mismatched pair fails with a ClassCastException at the cast in onChanged. The recipe path
 * reaches insertNativeAd through the fragment's app field, and the shop path reaches it through
 * AdsManager.getApp().
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.ads.AdsManager;
import app.recycler.DiffListAdapter;
import app.shop.adapter.RecipeListAdapter;
import app.shop.adapter.ShopItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment;
import sk.talberel.recipe.search.ui.fragments.ShopItemFragment;

public final class AdapterObserver implements Observer {
    public final FragmentAction owner;
    public final DiffListAdapter target;
    public final int type;

    public AdapterObserver(DiffListAdapter target, FragmentAction owner, int type) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                adapterChanged((RecipeListAdapter) this.target, (MyRecipesFragment) this.owner, (Boolean) t);
                break;
            default:
                adapterChanged((ShopItemAdapter) this.target, (ShopItemFragment) this.owner, (Boolean) t);
                break;
        }
    }

    private static void adapterChanged(final RecipeListAdapter recipesAdapter, MyRecipesFragment owner, Boolean contains) {
        // Unboxing means a null value from the observed data throws here, before any list work
        // starts.
        contains.booleanValue();
        Intrinsics.checkNotNullParameter(recipesAdapter, "$recipesAdapter");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        List list = recipesAdapter.differ.currentList;
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        recipesAdapter.submitList(owner.app.insertNativeAd(list));
    }

    private static void adapterChanged(final ShopItemAdapter giftsAdapter, ShopItemFragment owner, Boolean contains) {
        contains.booleanValue();
        Intrinsics.checkNotNullParameter(giftsAdapter, "$giftsAdapter");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        List list = giftsAdapter.differ.currentList;
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        boolean adsInitialized = FlavorAndroidApp.adsInitialized;
        giftsAdapter.submitList(AdsManager.getApp().insertNativeAd(list));
    }
}
