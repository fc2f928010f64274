/*
 * Confirms a delete from a dialog by launching a background delete job. On a click, owner and
 * payload are cast by kind: 0 means a recipe in MyRecipesFragment, and any other value means a
 * gift in ShopItemFragment. Each path gets the fragment's view model and starts the job in that
 * view model's coroutine scope. The click therefore returns at once, and the job is cancelled if
 * the view model is cleared. The casts fail with a ClassCastException when kind and the stored
 * objects do not match.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import model.Gift;
import model.Recipe;
import app.reminder.DeleteGiftJob;
import app.reminder.GiftRepository;
import app.reminder.RecipeViewModel;
import app.reminder.DeleteRecipeJob;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment;
import sk.talberel.recipe.search.ui.fragments.ShopItemFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final FragmentAction owner;
    public final Object payload;
    public final int kind;

    public DialogClickListener(FragmentAction owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                deleteRecipe((MyRecipesFragment) owner, (Recipe) payload);
                break;
            default:
                deleteGift((ShopItemFragment) owner, (Gift) payload);
                break;
        }
    }

    private static void deleteRecipe(final MyRecipesFragment owner, final Recipe recipe) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(recipe, "$recipe");
        // getValue() resolves the view model bound to this fragment, and the cast assumes it is a
        // RecipeViewModel.
        RecipeViewModel vm = (RecipeViewModel) owner.viewModel.getValue();
        // runs the job in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecipeJob(vm, recipe));
    }

    private static void deleteGift(final ShopItemFragment owner, final Gift gift) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(gift, "$gift");
        // The fragment's view model is used as a GiftRepository, which must also be a ViewModel
        // for getViewModelScope to accept it.
        GiftRepository vm = (GiftRepository) owner.viewModel.getValue();
        // Argument order differs from DeleteRecipeJob: the gift comes first, then the
        // repository.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteGiftJob(gift, vm));
    }
}
