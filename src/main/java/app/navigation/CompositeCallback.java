/*
 * Function1 whose kind selects one of two jobs. Kinds 4 and 5 tear down pending work when given a
 * Throwable. Kind 6 and every other kind react to a new list: they let the app insert native ads,
 * submit the result to the adapter, and toggle the empty-list view. The shop variant also sums
 * Gift prices to show or hide a total. Each branch reads fragment.binding afresh and throws if it
 * is not yet set.
 */
package app.navigation;

import app.shop.adapter.RecipeListAdapter;
import app.shop.adapter.ShopItemAdapter;
import app.ads.AdsManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.i0_2;

import bindings.FragmentMyRecipesBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import util.PriceFormatter;
import app.dao.CategoryRepository;
import databinding.LayoutEmptyListBinding;
import kotlin.jvm.functions.Function1;
import app.mainthread.MainThreadChoreographerHandler;
import androidx.recyclerview.widget.ListAdapter;
import model.Gift;
import kotlin.jvm.internal.Lambda;
import app.reminder.RecipeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment;
import sk.talberel.recipe.search.ui.fragments.ShopItemFragment;

/**
 * kind picks the behaviour, and first and second are cast to types that depend on it, so both must
 * match. Kinds 4 and 5 take a Throwable.
 * Kind 6 and every other value take a List.
 */
public final class CompositeCallback extends Lambda implements Function1 {

    /**
     * Fixed at construction, so one instance always takes the same branch in both dispatchers.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 4 and 5, and likewise 6 and the default, go to the same methods, which then branch
        // on kind again.
        switch (kind) {
            case 4: {
                invoke((Throwable) arg);
                return Unit.INSTANCE;
            }
            case 5: {
                invoke((Throwable) arg);
                return Unit.INSTANCE;
            }
            case 6: {
                onListChanged((List) arg);
                return Unit.INSTANCE;
            }
            default: {
                onListChanged((List) arg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 4 cancels and disposes, and every other kind, including 5,
     * removes the pending runnable.
     */
    public final void invoke(Throwable e) {
        switch (kind) {
            case 4: {
                // The signal may be null, and the Job is cancelled in either case.
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) second).cancel(null);
                return;
            }
        }
        // Reached for any kind but 4; first must be a MainThreadChoreographerHandler and second
        // the Runnable it posted.
        Runnable runnable = (Runnable) second;
        ((MainThreadChoreographerHandler) first).handler.removeCallbacks(runnable);
    }

    public final void onListChanged(List list) {
        switch (kind) {
            case 6: {
                ListAdapter adapter = (RecipeListAdapter) first;
                MyRecipesFragment fragment = (MyRecipesFragment) second;
                FlavorAndroidApp app = fragment.app;

                Intrinsics.checkNotNull(list);
                // The adapter receives the ad-augmented list, but the empty check further down
                // uses the plain list.
                List withAds = app.insertNativeAd(list);
                adapter.submitList(withAds);

                Object value = ((RecipeViewModel) fragment.viewModel.getValue()).searchQuery.getValue();
                CharSequence state;
                // The search query value is compared by identity against i0_2.k, and on a match it
                // is treated as no query.
                if (value == i0_2.k) {
                    state = null;
                } else {
                    state = (CharSequence) value;
                }
                // The empty-list view is only updated while no search query is set, so an empty
                // search result leaves the view as it was.
                if (state == null || state.length() == 0) {
                    FragmentMyRecipesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View emptyList = (LinearLayout) ((LayoutEmptyListBinding) binding.emptyList).emptyList;
                    Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList");
                    emptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default: {
                ListAdapter adapter = (ShopItemAdapter) first;
                ShopItemFragment fragment = (ShopItemFragment) second;

                Intrinsics.checkNotNull(list);

                // Calling getClass makes a null fragment throw NullPointerException here, before
                // any adapter work.
                fragment.getClass();

                FlavorAndroidApp adsManager = AdsManager.getInstance();
                List withAds = adsManager.insertNativeAd(list);
                adapter.submitList(withAds);

                // Only Gift elements count toward the total, and other item types in the list are
                // skipped.
                Iterable all = (Iterable) list;
                Collection destination = new ArrayList();
                Iterator iterator = all.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (element instanceof Gift) {
                        destination.add(element);
                    }
                }

                Iterator iterator2 = ((ArrayList) destination).iterator();

                // With gifts priced 2.5 and 1.5 the total is 4.0, the layout is shown, and the
                // text reads PriceFormatter's form of 4.0; with no gifts the total stays 0 and the
                // layout is hidden.
                float totalPrice = 0.0F;
                while (iterator2.hasNext()) {
                    float price = ((Gift) iterator2.next()).price;
                    totalPrice += price;
                }

                CategoryRepository binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View totalPriceLayout = (LinearLayout) binding.totalPriceLayout;
                Intrinsics.checkNotNullExpressionValue(totalPriceLayout, "totalPriceLayout");
                totalPriceLayout.setVisibility(totalPrice > 0.0F ? View.VISIBLE : View.GONE);

                // The binding is checked again before each use, so it must stay set for the whole
                // callback.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView totalPriceText = (TextView) binding.totalPriceText;
                String format = PriceFormatter.formatPrice(totalPrice);
                totalPriceText.setText(format);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyList = (LinearLayout) ((LayoutEmptyListBinding) binding.emptyListBinding).emptyList;
                Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList");
                // The empty view depends only on the list size, so a list holding only non-Gift
                // items still counts as non-empty.
                emptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
