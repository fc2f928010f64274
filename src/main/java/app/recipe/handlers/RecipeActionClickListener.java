/*
 * A click listener for the recipe editing screen whose action is picked by a kind code fixed at
 * construction. Kind 0 picks images, 1 records a video, 2 plays the recipe's video, 3 clears the
 * video id, and any other value saves the recipe. Saving reads the name, ingredients and
 * instructions from the activity's binding, rejects an empty name, and launches a save job on the
 * view model's scope. It then either shows a full-screen ad or finishes the activity. Each branch
 * reads state owned by MyRecipeActivity, so recipe and binding must be set before the branches
 * that use them run.
 */
package app.recipe.handlers;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import app.ads.FullScreenAd;
import app.ads.AdsManager;
import androidx.lifecycle.ViewModelKt;
import model.Recipe;
import app.recipe.databinding.ActivityMyRecipeBinding;
import models.RecipeWithImages;
import app.reminder.RecipeViewModel;
import app.reminder.SaveRecipeJob;
import util.PriceFormatter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;

public final class RecipeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MyRecipeActivity activity;

    public RecipeActionClickListener(MyRecipeActivity myRecipeActivity, int i) {
        this.kind = i;
        this.activity = myRecipeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final MyRecipeActivity myRecipeActivity = this.activity;
        // noAd stays null and is the value tested when the user is premium, which forces the
        // finish path.
        FullScreenAd noAd = null;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(myRecipeActivity, "this$0");
                // Launches the activity's content picker limited to image MIME types; the picked
                // items arrive in that launcher's callback, not here.
                myRecipeActivity.pickImagesLauncher.launch("image/*");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(myRecipeActivity, "this$0");
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // resolveActivity returns null when no installed app handles video capture, so a
                // toast is shown instead of launching.
                if (intent.resolveActivity(myRecipeActivity.getPackageManager()) == null) {
                    Toast.makeText(myRecipeActivity, "No app for recording video found.", Toast.LENGTH_LONG).show();
                } else {
                    myRecipeActivity.recordVideoLauncher.launch(intent);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(myRecipeActivity, "this$0");
                Recipe recipe = myRecipeActivity.recipe;
                // An uninitialized recipe throws an uninitialized-property exception before
                // playback is attempted.
                if (recipe == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipe");
                    throw null;
                }
                PriceFormatter.playVideo(myRecipeActivity, recipe.getVideoUri());
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(myRecipeActivity, "this$0");
                Recipe recipe = myRecipeActivity.recipe;
                if (recipe == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipe");
                    throw null;
                }
                // Sets the video id to 0 and then lets updateVideo refresh the video part of the
                // screen from the recipe.
                recipe.videoId = 0L;
                myRecipeActivity.updateVideo();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(myRecipeActivity, "this$0");
                ActivityMyRecipeBinding binding = myRecipeActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable nameText = binding.name.getText();
                String name;
                // A null Editable becomes an empty string, so missing text counts as an empty
                // name.
                if (nameText == null || (name = nameText.toString()) == null) {
                    name = "";
                }
                // An empty name blocks saving: the field shows the error, gets focus, and the
                // activity stays open. Only the length is checked, so a name made of spaces
                // passes.
                if (name.length() == 0) {
                    ActivityMyRecipeBinding errorBinding = myRecipeActivity.binding;
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String error = myRecipeActivity.getString(R.string.name_error);
                    errorBinding.name.setError(error);
                    ActivityMyRecipeBinding focusBinding = myRecipeActivity.binding;
                    if (focusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText nameField = focusBinding.name;
                    PriceFormatter.requestFocus(nameField);
                } else {
                    Recipe recipe = myRecipeActivity.recipe;
                    if (recipe == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recipe");
                        throw null;
                    }
                    ActivityMyRecipeBinding ingredientsBinding = myRecipeActivity.binding;
                    if (ingredientsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable ingredientsText = ingredientsBinding.ingredients.getText();
                    String ingredients;
                    // Ingredients and instructions also fall back to an empty string, but unlike
                    // the name they may be saved empty.
                    if (ingredientsText == null || (ingredients = ingredientsText.toString()) == null) {
                        ingredients = "";
                    }
                    ActivityMyRecipeBinding instructionsBinding = myRecipeActivity.binding;
                    if (instructionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable instructionsText = instructionsBinding.instructions.getText();
                    String instructions;
                    if (instructionsText == null || (instructions = instructionsText.toString()) == null) {
                        instructions = "";
                    }
                    long id = recipe.id;
                    long videoId = recipe.videoId;
                    // The new Recipe keeps id and videoId from the current recipe and takes the
                    // three texts from the fields.
                    Recipe updatedRecipe = new Recipe(id, videoId, name, ingredients, instructions);
                    RecipeViewModel viewModel = (RecipeViewModel) myRecipeActivity.viewModel.getValue();
                    // The images list is passed as the activity holds it at click time.
                    RecipeWithImages recipeWithImages = new RecipeWithImages(updatedRecipe, myRecipeActivity.images);
                    // The save runs as a coroutine that is not awaited, so the ad or finish below
                    // can happen while it is still running.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRecipeJob(viewModel, recipeWithImages));
                    boolean initialized = FlavorAndroidApp.adsInitialized;
                    FlavorAndroidApp app = AdsManager.getApp();
                    // Show the full-screen ad before closing, unless the user is premium or no ad is loaded
                    if ((!AdsManager.isPremium() ? app.adLoader : noAd) != null) {
                        // This branch does not call finish itself; what happens after the ad is
                        // left to adCallback.
                        AdsManager.getApp().showAdOnActivity(myRecipeActivity, myRecipeActivity.adCallback);
                    } else {
                        myRecipeActivity.finish();
                    }
                }
                return;
            }
        }
    }
}
