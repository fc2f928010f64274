/*
 * Inflates the recipe editor layout and keeps its views: three text fields for name, ingredients
 * and instructions, an image area with an add button and a progress bar, a video area with record,
 * play and clear buttons, and the nested save button binding. inflate looks up every view by id
 * once. Callers then read the fields instead of searching the view tree again.
 */
package app.recipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import databinding.RequiredViews;
import sk.talberel.christmas.carols.R;
import databinding.LayoutSaveButtonBinding;

/** View binding of activity_my_recipe (the recipe editor). */
public final class ActivityMyRecipeBinding {
    /**
     * Top view of the inflated layout, so the whole editor scrolls as one.
     */
    public final ScrollView root;
    public final TextInputEditText name;
    public final TextInputEditText ingredients;
    public final TextInputEditText instructions;
    public final MaterialButton buttonAddImages;
    public final ProgressBar imageProgress;
    /**
     * Container for the recipe's images; it is separate from imageProgress.
     */
    public final LinearLayout images;
    public final MaterialButton buttonRecordVideo;
    public final LinearLayout videoLayout;
    public final MaterialButton buttonPlayVideo;
    public final MaterialButton buttonClearVideo;
    /**
     * Binding of the included save layout, built from the view found under save_layout rather than
     * inflated again.
     */
    public final LayoutSaveButtonBinding saveLayout;

    /**
     * Stores each view exactly as passed; inflate calls it after finding every view.
     */
    public ActivityMyRecipeBinding(ScrollView root, TextInputEditText name, TextInputEditText ingredients,
                         TextInputEditText instructions, MaterialButton buttonAddImages, ProgressBar imageProgress,
                         LinearLayout images, MaterialButton buttonRecordVideo, LinearLayout videoLayout,
                         MaterialButton buttonPlayVideo, MaterialButton buttonClearVideo, LayoutSaveButtonBinding saveLayout) {
        this.root = root;
        this.name = name;
        this.ingredients = ingredients;
        this.instructions = instructions;
        this.buttonAddImages = buttonAddImages;
        this.imageProgress = imageProgress;
        this.images = images;
        this.buttonRecordVideo = buttonRecordVideo;
        this.videoLayout = videoLayout;
        this.buttonPlayVideo = buttonPlayVideo;
        this.buttonClearVideo = buttonClearVideo;
        this.saveLayout = saveLayout;
    }

    public static ActivityMyRecipeBinding inflate(LayoutInflater inflater) {
        // Inflated unattached and with no parent, so the caller must add root, for example through
        // setContentView.
        View root = inflater.inflate(R.layout.activity_my_recipe, null, false);
        // The arguments must follow the constructor's parameter order. The cast requires the
        // layout's top view to be a ScrollView, and each lookup is typed by the parameter it
        // fills, so a view of any other type fails at runtime.
        return new ActivityMyRecipeBinding((ScrollView) root, RequiredViews.find(root, R.id.name),
                RequiredViews.find(root, R.id.ingredients), RequiredViews.find(root, R.id.instructions),
                RequiredViews.find(root, R.id.button_add_images), RequiredViews.find(root, R.id.image_progress),
                RequiredViews.find(root, R.id.images), RequiredViews.find(root, R.id.button_record_video),
                RequiredViews.find(root, R.id.video_layout), RequiredViews.find(root, R.id.button_play_video),
                RequiredViews.find(root, R.id.button_clear_video), LayoutSaveButtonBinding.bind(RequiredViews.find(root, R.id.save_layout)));
    }
}
