package app.recipe.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.qk1;

import java.util.List;

import app.consent.ImagesDir;
import model.Recipe;
import app.recipe.databinding.ActivityMyRecipeBinding;
import kotlin.text.StringsKt;

import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;

/**
 * A kind of 0 receives the picked-image list; any other kind receives the video recording result.
 */
public final class RecipeResultHandler implements ActivityResultCallback {
    public final MyRecipeActivity activity;
    public final int kind;

    public RecipeResultHandler(MyRecipeActivity myRecipeActivity, int i) {
        this.kind = i;
        this.activity = myRecipeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Long parseNumber;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                int i = MyRecipeActivity.DEFAULT_FLAGS;
                qk1.m("this$0", this.activity);
                qk1.j(list);
                // An empty list is reported with a toast, and no download job is started.
                if (list.isEmpty()) {
                    Toast.makeText(this.activity, "An error occurred while fetching image", 1).show();
                    return;
                }
                ActivityMyRecipeBinding recipeBinding = this.activity.binding;
                if (recipeBinding == null) {
                    qk1.G("binding");
                    throw null;
                }
                // The progress view is changed before the download job launches.
                recipeBinding.imageProgress.setVisibility(0);
                qk1.z(this.activity, null, new ImageDownloadJob(list, ImagesDir.IMAGES_DIR, this.activity), 3);
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultFlags = MyRecipeActivity.DEFAULT_FLAGS;
                qk1.m("this$0", this.activity);
                // Any result code other than -1 is ignored, and the recipe's video stays as it
                // was.
                if (activityResult.getResultCode() != -1) {
                    return;
                }
                Intent data = activityResult.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The video id is the numeric last path segment of the returned URI; for
                    // example, a segment "42" sets videoId to 42. A missing or non-numeric segment
                    // leaves the recipe unchanged.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null && (parseNumber = StringsKt.toLongOrNull(lastPathSegment)) != null) {
                        long longValue = parseNumber.longValue();
                        MyRecipeActivity myRecipeActivity = this.activity;
                        Recipe recipe = myRecipeActivity.recipe;
                        if (recipe == null) {
                            qk1.G("recipe");
                            throw null;
                        }
                        recipe.videoId = longValue;
                        myRecipeActivity.updateVideo();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
