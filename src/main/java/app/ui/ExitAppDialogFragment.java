/*
 * Shows an exit-confirmation dialog that also displays a native ad when one is loaded.
 * onCreateView inflates dialog_exit_app and looks up each required view by ID, including the
 * children of the nested native_ad_content layout. It stores them in the binding field, and a
 * missing view ends the lookup with a NullPointerException naming its resource. onViewCreated
 * reads that binding, so it depends on onCreateView having succeeded first. It attaches the exit
 * and cancel listeners and hides the ad view when AdsManager's app has no native ad. Otherwise it
 * registers and fills each asset view, then hands the ad to the NativeAdView last.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xp;
import com.google.android.material.button.MaterialButton;
import app.ui.listeners.ButtonClickListener;

import app.ads.AdsManager;
import app.binding.LayoutNativeAdContentBinding;
import app.db.schema.DialogExitAppBinding;
import app.dynamic.ObjectUnwrapper;
import app.dynamic.WrappedObject;
import app.media.MediaContentWrapper;
import app.nativead.NativeAdData;

import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;

public final class ExitAppDialogFragment extends DialogFragment {
    public static final int STABILITY;
    /**
     * Set only by a successful onCreateView; onViewCreated throws an uninitialized-property
     * exception when it is still null.
     */
    public DialogExitAppBinding binding;

    static {
        STABILITY = 0;
    }

    /**
     * Lookups run in a fixed order and stop at the first null, so only one missing ID is reported
     * even when several views are absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the returned view is not yet added to container.
        View view = inflater.inflate(R.layout.dialog_exit_app, container, false);
        // missingId always holds the ID about to be looked up, so the exception names the first missing
        // view.
        int missingId = R.id.ad_choices;
        AdChoicesView adChoicesView = (AdChoicesView) ViewBindings.findChildViewById(view, R.id.ad_choices);
        // Each failed lookup skips its nested if without returning and drops out of this labeled
        // block to the throw at its end, with missingId naming the lookup that failed.
        missingView: {
            if (adChoicesView != null) {
                missingId = R.id.button_cancel;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_cancel);
                if (materialButton != null) {
                    missingId = R.id.button_exit;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_exit);
                    if (materialButton2 != null) {
                        missingId = R.id.call_to_action_big;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.call_to_action_big);
                        if (materialButton3 != null) {
                            missingId = R.id.exit_app_confirm;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exit_app_confirm);
                            if (textView != null) {
                                missingId = R.id.media;
                                MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.media);
                                if (mediaView != null) {
                                    missingId = R.id.native_ad_content;
                                    // native_ad_content is a nested layout. Its children are
                                    // looked up inside contentView, and missingChildId tracks their IDs.
                                    View contentView = ViewBindings.findChildViewById(view, R.id.native_ad_content);
                                    if (contentView != null) {
                                        int missingChildId = R.id.body;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(contentView, R.id.body);
                                        if (textView2 != null) {
                                            missingChildId = R.id.call_to_action;
                                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(contentView, R.id.call_to_action);
                                            if (appCompatButton != null) {
                                                missingChildId = R.id.headline;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(contentView, R.id.headline);
                                                if (textView3 != null) {
                                                    missingChildId = R.id.image;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.image);
                                                    if (appCompatImageView != null) {
                                                        missingChildId = R.id.star_rating;
                                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(contentView, R.id.star_rating);
                                                        if (ratingBar != null) {
                                                            missingChildId = R.id.text_content;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.text_content);
                                                            if (linearLayout != null) {
                                                                // The nested layout's root is cast to
                                                                // ConstraintLayout, so native_ad_content must be one
                                                                // or this line throws ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                                                                LayoutNativeAdContentBinding nativeAdContent = new LayoutNativeAdContentBinding();
                                                                nativeAdContent.root = constraintLayout;
                                                                nativeAdContent.body = textView2;
                                                                nativeAdContent.callToAction = appCompatButton;
                                                                nativeAdContent.headline = textView3;
                                                                nativeAdContent.image = appCompatImageView;
                                                                nativeAdContent.starRating = ratingBar;
                                                                nativeAdContent.textContent = linearLayout;
                                                                // native_ad_view is looked up only after the nested
                                                                // binding is built. If it is missing, missingId is set below
                                                                // and the outer exception reports it.
                                                                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, R.id.native_ad_view);
                                                                if (nativeAdView != null) {
                                                                    // The inflated root must likewise be a LinearLayout;
                                                                    // it serves both as the binding's root and as the
                                                                    // view returned.
                                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                                    // Kept in a field because onViewCreated takes every
                                                                    // view from it.
                                                                    this.binding = new DialogExitAppBinding(rootLayout, adChoicesView, materialButton, materialButton2, materialButton3, textView, mediaView, nativeAdContent, nativeAdView);
                                                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                    return rootLayout;
                                                                }
                                                                missingId = R.id.native_ad_view;
                                                                break missingView;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A missing child of native_ad_content is reported by its
                                        // own ID through contentView's resources.
                                        String concat = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingChildId));
                                        throw new NullPointerException(concat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by the break above or when one of the first seven lookups fails. For example,
        // with button_exit absent, missingId still equals R.id.button_exit and its resource name
        // ends the message.
        String concat2 = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(concat2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogExitAppBinding dialogExitAppBinding = this.binding;
        // onCreateView either stores a binding or throws, so null here means it did not complete;
        // the helper then throws an error naming binding.
        if (dialogExitAppBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) dialogExitAppBinding.buttonExit).setOnClickListener(new ExitClickListener());
        ((MaterialButton) dialogExitAppBinding.buttonCancel).setOnClickListener(new ButtonClickListener(6, this));
        boolean adsInitialized = FlavorAndroidApp.adsInitialized;
        // The ad is read again each time the view is created. When it is null the whole
        // NativeAdView is set GONE and no other ad view is touched.
        NativeAdData adData = AdsManager.getApp().nativeAd;
        if (adData == null) {
            ((NativeAdView) dialogExitAppBinding.nativeAdView).setVisibility(View.GONE);
            return;
        }
        LayoutNativeAdContentBinding nativeAdContent = (LayoutNativeAdContentBinding) dialogExitAppBinding.nativeAdContent;
        AppCompatButton callToActionButton = (AppCompatButton) nativeAdContent.callToAction;
        Intrinsics.checkNotNullExpressionValue(callToActionButton, "callToAction");
        // The small call-to-action in the content is hidden; the big one is registered with the
        // ad view below.
        callToActionButton.setVisibility(View.GONE);
        NativeAdView nativeAdView = (NativeAdView) dialogExitAppBinding.nativeAdView;
        // Each asset view is registered before its content is filled. The icon, headline, body and
        // star-rating slots use views from the nested content layout, while media, call-to-action
        // and AdChoices use views from the outer layout.
        nativeAdView.setIconView((AppCompatImageView) nativeAdContent.image);
        nativeAdView.setHeadlineView((TextView) nativeAdContent.headline);
        nativeAdView.setBodyView((TextView) nativeAdContent.body);
        nativeAdView.setMediaView((MediaView) dialogExitAppBinding.media);
        nativeAdView.setCallToActionView((MaterialButton) dialogExitAppBinding.callToActionBig);
        nativeAdView.setAdChoicesView((AdChoicesView) dialogExitAppBinding.adChoices);
        nativeAdView.setStarRatingView((RatingBar) nativeAdContent.starRating);
        ((TextView) nativeAdContent.headline).setText(adData.getHeadline());
        TextView bodyView = (TextView) nativeAdContent.body;
        String bodyText = adData.getBody();
        String body;
        // A null or empty body falls back to ((xp) adData).a.n(). If that throws RemoteException,
        // the exception goes to su.e and body stays null, so setText leaves the body view empty.
        if (bodyText != null && bodyText.length() != 0) {
            body = adData.getBody();
        } else {
            try {
                body = ((xp) adData).a.n();
            } catch (RemoteException e) {
                su.e("", e);
                body = null;
            }
        }
        bodyView.setText(body);
        Double rating;
        try {
            double starRating = ((xp) adData).a.c();
            // Exactly -1.0 counts as no rating, as does a RemoteException; for example, 4.5 is
            // boxed and shown, while -1.0 becomes null.
            if (starRating != -1.0d) {
                rating = starRating;
            } else {
                rating = null;
            }
        } catch (RemoteException e) {
            su.e("", e);
            rating = null;
        }
        // The rating bar is only switched to VISIBLE here; without a rating, its visibility stays
        // as the layout sets it.
        if (rating != null) {
            RatingBar ratingBar = (RatingBar) nativeAdContent.starRating;
            ratingBar.setRating((float) rating.doubleValue());
            RatingBar starRating = (RatingBar) nativeAdContent.starRating;
            Intrinsics.checkNotNullExpressionValue(starRating, "starRating");
            starRating.setVisibility(View.VISIBLE);
        }
        // When c is set its b field is the drawable. Otherwise the media content's delegate.g()
        // result is unwrapped to a Drawable. A null result or a RemoteException leaves drawable
        // null, and the image view keeps what it already shows.
        wp icon = ((xp) adData).c;
        Drawable drawable = null;
        if (icon == null) {
            MediaContentWrapper mediaContent = adData.getMediaContent();
            if (mediaContent != null) {
                try {
                    WrappedObject mainImage = mediaContent.delegate.g();
                    drawable = mainImage != null ? (Drawable) ObjectUnwrapper.unwrap(mainImage) : null;
                } catch (RemoteException e2) {
                    su.e("", e2);
                }
            }
        } else {
            drawable = icon.b;
        }
        if (drawable != null) {
            ((AppCompatImageView) nativeAdContent.image).setImageDrawable(drawable);
        }
        ((MediaView) dialogExitAppBinding.media).setMediaContent(adData.getMediaContent());
        MediaView mediaView = (MediaView) dialogExitAppBinding.media;
        Intrinsics.checkNotNullExpressionValue(mediaView, "media");
        // getMediaContent() is read again here, so the media view shows only when content is
        // present.
        mediaView.setVisibility(adData.getMediaContent() != null ? View.VISIBLE : View.GONE);
        ((MaterialButton) dialogExitAppBinding.callToActionBig).setText(adData.getCallToAction());
        MaterialButton callToActionBig = (MaterialButton) dialogExitAppBinding.callToActionBig;
        Intrinsics.checkNotNullExpressionValue(callToActionBig, "callToActionBig");
        // The big call-to-action is hidden when its text is null or empty: "" gives GONE and
        // "Install" gives VISIBLE. setNativeAd then comes last, once every asset view is
        // registered and filled.
        String callToActionText = adData.getCallToAction();
        callToActionBig.setVisibility(callToActionText == null || callToActionText.length() == 0 ? View.GONE : View.VISIBLE);
        ((NativeAdView) dialogExitAppBinding.nativeAdView).setNativeAd(adData);
    }
}
