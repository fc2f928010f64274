/*
 * Holds the views of the privacy-acceptance screen, so the activity reaches its texts, images and
 * next button without looking them up again.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_accept_privacy, built by AcceptPrivacyActivity. */
public final class ActivityAcceptPrivacyBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView appName;
    public final AppCompatImageView bgImage;
    public final MaterialButton buttonNext;
    /**
     * A guideline only positions other views and draws nothing itself.
     */
    public final Guideline guideline;
    public final TextView privacyText;
    public final TextView privacyText2;
    public final TextView welcomeTo;

    /** Views in id order: root, app_name, bg_image, button_next, guideline, privacy_text, privacy_text_2, welcome_to. */
    public ActivityAcceptPrivacyBinding(ConstraintLayout root, AppCompatImageView appName, AppCompatImageView bgImage,
            MaterialButton buttonNext, Guideline guideline, TextView privacyText, TextView privacyText2, TextView welcomeTo) {
        // Nothing is checked here. appName and bgImage share a type, and so do the two privacy
        // texts, so swapping either pair compiles silently and mixes up which view is which.
        this.root = root;
        this.appName = appName;
        this.bgImage = bgImage;
        this.buttonNext = buttonNext;
        this.guideline = guideline;
        this.privacyText = privacyText;
        this.privacyText2 = privacyText2;
        this.welcomeTo = welcomeTo;
    }
}
