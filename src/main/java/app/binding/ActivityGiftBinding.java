/*
 * Holds the gift form's views, found once at inflation, so screen code reads them as fields
 * instead of looking them up again. All fields are final and are set only by the constructor. Its
 * parameters come in field order, and swapping two arguments of the same type, such as two
 * TextInputEditText fields, still compiles but wires the wrong view.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import databinding.LayoutSaveButtonBinding;

/**
 * View binding of activity_gift (the gift form), built by GiftActivity.
 */
public final class ActivityGiftBinding {
    /**
     * root is the top view of the inflated layout; the other fields are views inside it.
     */
    public final LinearLayout root;
    public final CardView addImage;
    public final AppCompatImageView buttonImageDelete;
    /**
     * The save button row is a nested binding rather than a single view.
     */
    public final LayoutSaveButtonBinding buttonsLayout;
    public final AppCompatImageView contactImage;
    public final LinearLayout contactLayout;
    public final TextView contactName;
    public final TextInputEditText description;
    public final TextInputEditText dueDate;
    public final ConstraintLayout imageLayout;
    public final ProgressBar imageProgress;
    public final AppCompatImageView imageThumb;
    public final TextInputEditText link;
    public final TextInputEditText name;
    public final TextView notifyError;
    public final TextInputEditText price;
    public final AppCompatSpinner spinner;

    /**
     * Each argument is stored exactly as given, with no null checks.
     */
    public ActivityGiftBinding(LinearLayout root, CardView addImage, AppCompatImageView buttonImageDelete, LayoutSaveButtonBinding buttonsLayout,
                         AppCompatImageView contactImage, LinearLayout contactLayout, TextView contactName,
                         TextInputEditText description, TextInputEditText dueDate, ConstraintLayout imageLayout,
                         ProgressBar imageProgress, AppCompatImageView imageThumb, TextInputEditText link,
                         TextInputEditText name, TextView notifyError, TextInputEditText price, AppCompatSpinner spinner) {
        this.root = root;
        this.addImage = addImage;
        this.buttonImageDelete = buttonImageDelete;
        this.buttonsLayout = buttonsLayout;
        this.contactImage = contactImage;
        this.contactLayout = contactLayout;
        this.contactName = contactName;
        this.description = description;
        this.dueDate = dueDate;
        this.imageLayout = imageLayout;
        this.imageProgress = imageProgress;
        this.imageThumb = imageThumb;
        this.link = link;
        this.name = name;
        this.notifyError = notifyError;
        this.price = price;
        this.spinner = spinner;
    }
}
