package app.consent;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.qk1;
import com.karumi.dexter.PermissionToken;

import model.Gift;
import model.Recipe;

import models.RecipeWithImages;

import app.reminder.DeleteGiftJob;
import app.reminder.GiftRepository;
import app.reminder.RecipeViewModel;
import app.reminder.DeleteRecipeJob;

import sk.talberel.recipe.search.ui.activities.GiftDetailActivity;
import sk.talberel.recipe.search.ui.activities.RecipeDetailActivity;

/**
 * One listener class shared by several dialogs. Kind selects the action and fixes the payload
 * type: 0 is a listener to forward to, 1 a PermissionToken or null, 2 a GiftDetailActivity, and
 * anything else a RecipeDetailActivity.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final Object payload;

    public final int kind;

    public DialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) this.payload;
                qk1.m("$listener", onClickListener);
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
                int i2 = GiftDetailActivity.defaultId;
                qk1.m("this$0", giftDetailActivity);
                GiftRepository giftRepository = (GiftRepository) giftDetailActivity.viewModel.getValue();
                Gift gift = giftDetailActivity.gift;
                if (gift != null) {
                    // The activity finishes right after the DeleteGiftJob is handed to qk1.z;
                    // nothing here waits for the job.
                    qk1.z(m5.a_2.x(giftRepository), null, new DeleteGiftJob(gift, giftRepository), 3);
                    giftDetailActivity.finish();
                    return;
                }
                // The gift field was never set, so the click throws.
                qk1.G("gift");
                throw null;
            default:
                RecipeDetailActivity recipeDetailActivity = (RecipeDetailActivity) this.payload;
                int i3 = RecipeDetailActivity.flagDefault;
                qk1.m("this$0", recipeDetailActivity);
                RecipeViewModel recipeViewModel = (RecipeViewModel) recipeDetailActivity.viewModel.getValue();
                RecipeWithImages recipeWithImages = recipeDetailActivity.recipeWithImages;
                if (recipeWithImages != null) {
                    Recipe recipe = recipeWithImages.recipe;
                    qk1.m("recipe", recipe);
                    // Same pattern as the gift case: the activity finishes straight after
                    // DeleteRecipeJob is handed off.
                    qk1.z(m5.a_2.x(recipeViewModel), null, new DeleteRecipeJob(recipeViewModel, recipe), 3);
                    recipeDetailActivity.finish();
                    return;
                }
                // The recipe was never loaded, so the click throws.
                qk1.G("recipeWithImages");
                throw null;
        }
    }
}
