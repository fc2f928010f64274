package q4;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_accept_privacy, built by AcceptPrivacyActivity. */
public final class n_2 {
    public final ConstraintLayout A;
    public final AppCompatImageView B;
    public final AppCompatImageView C;
    public final MaterialButton D;
    public final Guideline E;
    public final TextView F;
    public final TextView G;
    public final TextView H;

    /** Views in id order: root, app_name, bg_image, button_next, guideline, privacy_text, privacy_text_2, welcome_to. */
    public n_2(ConstraintLayout root, AppCompatImageView appName, AppCompatImageView bgImage, MaterialButton buttonNext,
               Guideline guideline, TextView privacyText, TextView privacyText2, TextView welcomeTo) {
        this.A = root;
        this.B = appName;
        this.C = bgImage;
        this.D = buttonNext;
        this.E = guideline;
        this.F = privacyText;
        this.G = privacyText2;
        this.H = welcomeTo;
    }
}
