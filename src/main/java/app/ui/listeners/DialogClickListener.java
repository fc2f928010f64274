package app.ui.listeners;

import android.content.DialogInterface;

import model.Gift;
import model.Recipe;
import app.reminder.DeleteGiftJob;
import app.reminder.GiftRepository;
import app.reminder.RecipeViewModel;
import app.reminder.DeleteRecipeJob;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.ads.qk1;

import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment;
import sk.talberel.recipe.search.ui.fragments.ShopItemFragment;

/**
 * One dialog handler for recipe and gift screens; kind selects the casts, and which button was
 * pressed is ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final FragmentAction owner;
    public final Object payload;
    public final int kind;

    public DialogClickListener(FragmentAction owner, Object payload, int type) {
        this.kind = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                resolveAlarmAction((MyRecipesFragment) owner, (Recipe) payload);
                break;
            default:
                resolveAlarmAction((ShopItemFragment) owner, (Gift) payload);
                break;
        }
    }

    private static void resolveAlarmAction(final MyRecipesFragment owner, final Recipe recipe) {
        int i = MyRecipesFragment.flagDefault;
        qk1.m("this$0", owner);
        qk1.m("$recipe", recipe);
        // The view model is fetched when the click happens, not when the listener is built.
        RecipeViewModel vm = (RecipeViewModel) owner.viewModel.getValue();
        // runs the job in the view model's coroutine scope
        qk1.z(ViewModelKt.getViewModelScope(vm), null, new DeleteRecipeJob(vm, recipe), 3);
    }

    private static void resolveAlarmAction(final ShopItemFragment owner, final Gift gift) {
        int i = ShopItemFragment.flagDefault;
        qk1.m("this$0", owner);
        qk1.m("$gift", gift);
        GiftRepository vm = (GiftRepository) owner.viewModel.getValue();
        // Argument order differs from DeleteRecipeJob: the gift comes first, then the
        // repository.
        qk1.z(ViewModelKt.getViewModelScope(vm), null, new DeleteGiftJob(gift, vm), 3);
    }
}
