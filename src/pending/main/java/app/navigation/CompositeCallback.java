package app.navigation;

import app.shop.adapter.RecipeListAdapter;
import app.shop.adapter.ShopItemAdapter;
import ads.AdsManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.i0_2;

import bindings.BindingHolder;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.qk1;
import kotlin.Unit;
import coroutines.CompletedExceptionally;
import coroutines.Disposable;
import coroutines.Incomplete;
import coroutines.JobBase;
import coroutines.PriceFormatter;
import app.dao.CategoryRepository;
import databinding.CategoryRepositoryHolder;
import kotlin.jvm.functions.Function1;
import futures.CancellableState;
import futures.HandleFuture;
import graphs.NavGraphUtils;
import app.mainthread.MainThreadChoreographerHandler;
import androidx.recyclerview.widget.ListAdapter;
import migrations.DatabaseAction;
import models.Gift;
import kotlin.jvm.internal.Lambda;
import sequence.generator.Sequence;
import sequence.generator.SequenceKt;
import sqlite.Database;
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
 * match. Kinds 1, 4 and 5 take a Throwable, 3 takes a Database, and 0 takes a NavOptionsBuilder.
 * Kind 6 and every other value take a List.
 */
public final class CompositeCallback extends Lambda implements Function1 {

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
        switch (kind) {
            case 0: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) arg;
                qk1.m("$this$navOptions", navOptions);
                TopicsResult animConfig = TopicsResult.ANIM_CONFIG;
                OptionsBuilder optionsBuilder = new OptionsBuilder();
                // Both fields start at -1, so any animation the config leaves unset stays -1.
                optionsBuilder.enterAnim = -1;
                optionsBuilder.exitAnim = -1;
                OptionsBuilder builder = optionsBuilder;
                animConfig.invoke(builder);
                NavOptionsState state = navOptions.options;
                state.enterAnim = builder.enterAnim;
                state.exitAnim = builder.exitAnim;
                // Pop animations are always -1 here, whatever the config set.
                state.popEnterAnim = -1;
                state.popExitAnim = -1;
                NavDestination dest = (NavDestination) first;
                if (dest instanceof NavGraph) {
                    int destinationMarker = NavDestination.destinationCompanion;
                    qk1.m("<this>", dest);
                    Sequence parent = SequenceKt.generateSequence(dest, TopicsResult.PARENT_OF);
                    Navigator that = (Navigator) second;
                    Iterator iterator = parent.iterator();
                    // Walks dest and its parents, stopping at the first one that equals the
                    // current destination's parent. If none matches, popUpTo is set to the root
                    // graph's id.
                    do {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            NavDestination destination = that.getCurrentDestination();
                            Object currentParent = destination != null ? destination.parent : null;
                            if (qk1.a(element, currentParent)) {
                                break;
                            }
                        } else {
                            // Nothing in the hierarchy is the current parent: pop up to the start destination
                            int graphMarker = NavGraph.graphCompanion;
                            NavGraph root = NavGraphUtils.getRootGraph(that.getGraph());
                            int startId = root.id;
                            TopicsResult popUpToConfig = TopicsResult.POP_UP_TO_CONFIG;
                            navOptions.popUpToId = startId;
                            PopUpToBuilder popUpTo = new PopUpToBuilder();
                            popUpToConfig.invoke(popUpTo);
                            // Inclusiveness comes from the shared config, not from this call.
                            navOptions.popUpToInclusive = popUpTo.inclusive;
                            break;
                        }
                    } while (true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                invoke((Throwable) arg);
                return Unit.INSTANCE;
            }
            case 3:
                return applyToDatabase((Database) arg);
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

    public final Object applyToDatabase(Database db) {
        qk1.m("db", db);
        DatabaseAction action = (DatabaseAction) first;
        action.getClass();
        db.execute(null);
        action.getClass();
        throw null;
    }

    /**
     * Kind 1 completes the future, kind 4 cancels and disposes, and every other kind, including 5,
     * removes the pending runnable.
     */
    public final void invoke(Throwable e) {
        switch (kind) {
            case 1: {
                if (e != null) {
                    if (e instanceof CancellationException) {
                        CancellableState state = (CancellableState) first;
                        // attempted is set even when the future has already completed and rejects
                        // the result.
                        state.attempted = true;
                        HandleFuture handle = state.handle;
                        // References are cleared only when the future accepts this completion;
                        // otherwise they are left in place.
                        if (handle != null ? handle.future.cancel(true) : false) {
                            state.result = null;
                            state.handle = null;
                            state.value = null;
                        }
                    } else {
                        CancellableState state2 = (CancellableState) first;
                        state2.attempted = true;
                        HandleFuture handle = state2.handle;
                        if (handle != null ? handle.future.setException(e) : false) {
                            state2.result = null;
                            state2.handle = null;
                            state2.value = null;
                        }
                    }
                } else {
                    Object state = ((JobBase) second).getState();
                    if (state instanceof Incomplete) {
                        // Running without a cause before the job is done is a state error.
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                    if (state instanceof CompletedExceptionally) {
                        // Rethrows the job's stored cause as it is, checked exceptions included.
                        throw sneakyThrow(((CompletedExceptionally) state).cause);
                    } else {
                        Object defaultValue = PriceFormatter.unbox(state);

                        CancellableState state2 = (CancellableState) first;
                        state2.attempted = true;
                        HandleFuture handle = state2.handle;
                        if (handle != null ? handle.future.set(defaultValue) : false) {
                            state2.result = null;
                            state2.handle = null;
                            state2.value = null;
                        }
                    }
                }
                return;
            }
            case 4: {
                // The signal may be null, and the Disposable is handed on either way.
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ht0.f((Disposable) second);
                return;
            }
        }
        Runnable runnable = (Runnable) second;
        ((MainThreadChoreographerHandler) first).handler.removeCallbacks(runnable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void onListChanged(List list) {
        switch (kind) {
            case 6: {
                ListAdapter adapter = (RecipeListAdapter) first;
                MyRecipesFragment fragment = (MyRecipesFragment) second;
                FlavorAndroidApp app = fragment.app;

                qk1.j(list);
                // The adapter gets the list with an ad inserted, but the empty check below uses
                // the original list.
                List withAds = app.insertNativeAd(list);
                adapter.submitList(withAds);

                Object value = ((RecipeViewModel) fragment.viewModel.getValue()).state.value;
                CharSequence state;
                if (value == i0_2.k) {
                    state = null;
                } else {
                    state = (CharSequence) value;
                }
                // The empty view is updated only while the search state is null or empty. With a
                // query present it keeps its last visibility.
                if (state == null || state.length() == 0) {
                    BindingHolder binding = fragment.binding;
                    if (binding == null) {
                        qk1.G("binding");
                        throw null;
                    }
                    View emptyList = (LinearLayout) ((CategoryRepositoryHolder) binding.second).emptyList;
                    qk1.l("emptyList", emptyList);
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    emptyList.setVisibility(list.isEmpty() ? 0 : 8);
                }
                return;
            }
            default: {
                ListAdapter adapter = (ShopItemAdapter) first;
                ShopItemFragment fragment = (ShopItemFragment) second;

                qk1.j(list);
                int flag = ShopItemFragment.flagDefault;

                fragment.getClass();
                boolean enabled = FlavorAndroidApp.enabled;

                AdsManager adsManager = AdsManager.getInstance();
                List withAds = adsManager.insertAds(list);
                adapter.submitList(withAds);

                // Only Gift items count toward the total. For example, gifts priced 1.5 and 2.0
                // plus any other items give 3.5.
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

                float totalPrice = 0.0F;
                while (iterator2.hasNext()) {
                    float price = ((Gift) iterator2.next()).price;
                    totalPrice += price;
                }

                CategoryRepository b = fragment.binding;
                if (b == null) {
                    qk1.G("binding");
                    throw null;
                }
                View totalPriceLayout = (LinearLayout) b.totalPriceLayout;
                qk1.l("totalPriceLayout", totalPriceLayout);
                // The total row is shown only for a positive total, so zero or a negative sum
                // hides it. The text is still set.
                totalPriceLayout.setVisibility(totalPrice > 0.0F ? 0 : 8);

                b = fragment.binding;
                if (b == null) {
                    qk1.G("binding");
                    throw null;
                }
                TextView formattedString = (TextView) b.totalPriceText;
                String format = PriceFormatter.format(totalPrice);
                formattedString.setText(format);

                b = fragment.binding;
                if (b == null) {
                    qk1.G("binding");
                    throw null;
                }
                View shouldBeVisibleFlag = (LinearLayout) ((CategoryRepositoryHolder) b.emptyListBinding).emptyList;
                qk1.l("emptyList", shouldBeVisibleFlag);
                // Visibility follows the original list, not the one with ads.
                shouldBeVisibleFlag.setVisibility(list.isEmpty() ? 0 : 8);
                return;
            }
        }
    }
}
