/*
 * Shows the privacy acceptance screen. It inflates the layout, binds each required view by hand,
 * loads the background with Glide, obtains FirebaseAnalytics and makes the links in both privacy
 * texts respond to taps. In the second text, the link whose URL is "cookies_settings" is swapped
 * for a PrivacyLinkSpan, so that tap is handled inside the app instead of opening a URL. The next
 * button gets a ButtonClickListener built with 4 and this activity. If any required view is
 * absent, onCreate stops with a NullPointerException that names it.
 */
package sk.talberel.recipe.search.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.recipe.handlers.PrivacyLinkSpan;
import app.ui.listeners.ButtonClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityAcceptPrivacyBinding;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.christmas.carols.R;

public final class AcceptPrivacyActivity extends AppCompatActivity {
    public boolean accepted;
    /**
     * Assigned in onCreate from FirebaseAnalytics.getInstance; it is null before that.
     */
    public FirebaseAnalytics analytics;
    public ActivityAcceptPrivacyBinding binding;
    public AlertDialog cookieDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent. It is attached only by setContentView, once
        // every required view has been found.
        View inflate = getLayoutInflater().inflate((int) R.layout.activity_accept_privacy, (ViewGroup) null, false);
        // i always holds the id being looked up. When a lookup returns null, control falls out of
        // the nested ifs with that id still in i. For example, a layout lacking privacy_text ends
        // with "Missing required view with ID: <package>:id/privacy_text".
        int i = R.id.app_name;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_name);
        if (appCompatImageView != null) {
            i = R.id.bg_image;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bg_image);
            if (appCompatImageView2 != null) {
                i = R.id.button_next;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_next);
                if (materialButton != null) {
                    i = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                    if (guideline != null) {
                        i = R.id.privacy_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_text);
                        if (textView != null) {
                            i = R.id.privacy_text_2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_text_2);
                            if (textView2 != null) {
                                i = R.id.welcome_to;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_to);
                                if (textView3 != null) {
                                    // The cast requires the layout's top element to be a
                                    // ConstraintLayout; any other type throws ClassCastException
                                    // here.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this.binding = new ActivityAcceptPrivacyBinding(constraintLayout, appCompatImageView, appCompatImageView2, materialButton, guideline, textView, textView2, textView3);
                                    setContentView(constraintLayout);
                                    RequestManager requestManager = Glide.with(this);
                                    // The id is boxed to Integer so Glide's load treats it as a
                                    // drawable resource id, not as a path or URL.
                                    Integer integer = R.drawable.bg_accept_privacy;
                                    RequestBuilder<Drawable> request = requestManager.load(integer);
                                    ActivityAcceptPrivacyBinding binding1 = this.binding;
                                    // binding was assigned a few lines up, so this and the later
                                    // null checks pass. Their throw branches only report an unset
                                    // binding field.
                                    if (binding1 != null) {
                                        request.into((AppCompatImageView) binding1.bgImage);
                                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
                                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                        this.analytics = instance;
                                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText(R.string.privacy_policy_text_2));
                                        // getSpans returns a new array, so removing spans inside
                                        // the loop below does not change what it walks. A text
                                        // with no links gives an empty array and the loop does
                                        // nothing.
                                        URLSpan[] spans = (URLSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                                        Intrinsics.checkNotNull(spans);
                                        // Replace the placeholder link with a span handled inside the app
                                        for (URLSpan span : spans) {
                                            if (Intrinsics.areEqual(span.getURL(), "cookies_settings")) {
                                                // The replacement takes the old span's start, end
                                                // and flags before removeSpan runs, because a
                                                // removed span reports -1 for its start and end.
                                                // URLSpans with any other URL are left as ordinary
                                                // links.
                                                spannableStringBuilder.setSpan(new PrivacyLinkSpan(this), spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), spannableStringBuilder.getSpanFlags(span));
                                                spannableStringBuilder.removeSpan(span);
                                            }
                                        }
                                        ActivityAcceptPrivacyBinding binding2 = this.binding;
                                        if (binding2 != null) {
                                            ((TextView) binding2.privacyText2).setText(spannableStringBuilder);
                                            ActivityAcceptPrivacyBinding binding3 = this.binding;
                                            if (binding3 != null) {
                                                ((TextView) binding3.privacyText2).setMovementMethod(LinkMovementMethod.getInstance());
                                                ActivityAcceptPrivacyBinding binding4 = this.binding;
                                                if (binding4 != null) {
                                                    ((TextView) binding4.privacyText).setMovementMethod(LinkMovementMethod.getInstance());
                                                    ActivityAcceptPrivacyBinding binding5 = this.binding;
                                                    if (binding5 != null) {
                                                        ((MaterialButton) binding5.buttonNext).setOnClickListener(new ButtonClickListener(4, this));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i then holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
