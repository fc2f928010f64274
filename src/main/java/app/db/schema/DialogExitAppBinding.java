/*
 * Holds the views of the exit dialog, where the Cancel and Exit buttons sit beside a native ad. It
 * finds no views itself: whoever builds it passes each view in, and every field stays fixed for
 * the binding's life.
 */
package app.db.schema;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import app.binding.LayoutNativeAdContentBinding;

/** View binding of dialog_exit_app, built by ExitAppDialogFragment. */
public final class DialogExitAppBinding {
    /**
     * Top view of the inflated layout, the one the dialog shows.
     */
    public final LinearLayout root;
    public final AdChoicesView adChoices;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonExit;
    public final MaterialButton callToActionBig;
    public final TextView exitAppConfirm;
    public final MediaView media;
    /**
     * Binding of the included native ad content layout, nested inside this one.
     */
    public final LayoutNativeAdContentBinding nativeAdContent;
    public final NativeAdView nativeAdView;

    /**
     * Stores each argument as given and checks none for null, so the caller must pass the views of
     * dialog_exit_app.
     */
    public DialogExitAppBinding(LinearLayout root, AdChoicesView adChoices, MaterialButton buttonCancel,
                                MaterialButton buttonExit, MaterialButton callToActionBig, TextView exitAppConfirm,
                                MediaView media, LayoutNativeAdContentBinding nativeAdContent, NativeAdView nativeAdView) {
        this.root = root;
        this.adChoices = adChoices;
        this.buttonCancel = buttonCancel;
        this.buttonExit = buttonExit;
        this.callToActionBig = callToActionBig;
        this.exitAppConfirm = exitAppConfirm;
        this.media = media;
        this.nativeAdContent = nativeAdContent;
        this.nativeAdView = nativeAdView;
    }
}
