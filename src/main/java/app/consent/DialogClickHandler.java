/*
 * A single dialog button listener whose behaviour is picked by kind, with payload holding what
 * that behaviour needs. Kind 0 forwards the click to a wrapped listener, and kind 1 continues a
 * Dexter permission request. Kind 2 deletes the gift of a GiftDetailActivity, and any other kind
 * deletes the recipe of a RecipeDetailActivity; both then close the activity. A payload of the
 * wrong type for its kind fails with ClassCastException on click.
 */
package app.consent;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.karumi.dexter.PermissionToken;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.Gift;
import model.Recipe;

import models.RecipeWithImages;

import app.reminder.DeleteGiftJob;
import app.reminder.GiftRepository;
import app.reminder.RecipeViewModel;
import app.reminder.DeleteRecipeJob;

import sk.talberel.recipe.search.ui.activities.GiftDetailActivity;
import sk.talberel.recipe.search.ui.activities.RecipeDetailActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Its type depends on kind: a DialogInterface.OnClickListener, a PermissionToken, a
     * GiftDetailActivity or a RecipeDetailActivity.
     */
    public final Object payload;

    public final int kind;

    public DialogClickHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // The same dialog and button index are passed on unchanged.
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) this.payload;
                Intrinsics.checkNotNullParameter(onClickListener, "$listener");
                onClickListener.onClick(dialogInterface, i);
                return;
            case 1:
                PermissionToken permissionToken = (PermissionToken) this.payload;
                // A null token makes the click do nothing.
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    return;
                }
                return;
            case 2:
                GiftDetailActivity giftDetailActivity = (GiftDetailActivity) this.payload;
                Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
                GiftRepository giftRepository = (GiftRepository) giftDetailActivity.viewModel.getValue();
                Gift gift = giftDetailActivity.gift;
                if (gift != null) {
                    // The activity finishes right after the DeleteGiftJob is handed to BuildersKt.launch;
                    // nothing here waits for the job.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(giftRepository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteGiftJob(gift, giftRepository));
                    giftDetailActivity.finish();
                    return;
                }
                // Reached only when the activity's gift is null; the Kotlin helper throws
                // UninitializedPropertyAccessException naming gift, and nothing is deleted.
                Intrinsics.throwUninitializedPropertyAccessException("gift");
                throw null;
            // Every kind other than 0, 1 and 2 lands here, so kind 3, for example, also deletes a
            // recipe.
            default:
                RecipeDetailActivity recipeDetailActivity = (RecipeDetailActivity) this.payload;
                Intrinsics.checkNotNullParameter(recipeDetailActivity, "this$0");
                RecipeViewModel recipeViewModel = (RecipeViewModel) recipeDetailActivity.viewModel.getValue();
                RecipeWithImages recipeWithImages = recipeDetailActivity.recipeWithImages;
                if (recipeWithImages != null) {
                    // Only the Recipe part of recipeWithImages goes to DeleteRecipeJob.
                    Recipe recipe = recipeWithImages.recipe;
                    Intrinsics.checkNotNullParameter(recipe, "recipe");
                    // Same pattern as the gift case: the activity finishes straight after
                    // DeleteRecipeJob is handed off.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(recipeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecipeJob(recipeViewModel, recipe));
                    recipeDetailActivity.finish();
                    return;
                }
                // As with the gift, a null recipeWithImages throws before anything is launched.
                Intrinsics.throwUninitializedPropertyAccessException("recipeWithImages");
                throw null;
        }
    }
}
