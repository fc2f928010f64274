/*
 * An activity-result callback for the recipe screen, chosen by a kind code. Kind 0 takes a list of
 * picked items and starts a coroutine job that stores them in the images directory. Any other kind
 * takes an ActivityResult and records a numeric id, read from the result's data URI, as the
 * recipe's video id. The untyped result is cast per kind, so each instance must be registered with
 * a launcher whose contract yields the matching type.
 */
package app.recipe.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.consent.ImagesDir;
import model.Recipe;
import app.recipe.databinding.ActivityMyRecipeBinding;
import kotlin.text.StringsKt;

import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;

public final class RecipeResultHandler implements ActivityResultCallback {
    public final MyRecipeActivity activity;
    public final int kind;

    public RecipeResultHandler(MyRecipeActivity myRecipeActivity, int i) {
        this.kind = i;
        this.activity = myRecipeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Long parsedVideoId;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNull(list);
                // An empty list shows an error toast and starts no job, and the progress indicator
                // is left as it was.
                if (list.isEmpty()) {
                    Toast.makeText(this.activity, "An error occurred while fetching image", Toast.LENGTH_LONG).show();
                    return;
                }
                ActivityMyRecipeBinding recipeBinding = this.activity.binding;
                if (recipeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress indicator is shown before the job starts; the job is launched with
                // the activity itself as its coroutine scope.
                recipeBinding.imageProgress.setVisibility(View.VISIBLE);
                BuildersKt.launch(this.activity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRecipeImagesJob(list, ImagesDir.IMAGES_DIR, this.activity));
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A cancelled or failed result leaves the recipe unchanged.
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent data = activityResult.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The id is parsed from the URI's last path segment: a segment of "42" sets
                    // videoId to 42. A non-numeric segment, a missing segment, missing data or a
                    // missing URI all leave the recipe unchanged.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null && (parsedVideoId = StringsKt.toLongOrNull(lastPathSegment)) != null) {
                        long videoId = parsedVideoId.longValue();
                        MyRecipeActivity myRecipeActivity = this.activity;
                        Recipe recipe = myRecipeActivity.recipe;
                        if (recipe == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recipe");
                            throw null;
                        }
                        recipe.videoId = videoId;
                        myRecipeActivity.updateVideo();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
