/*
 * Holds one RecyclerView row that shows a native ad. The constructor finds the row's views and
 * registers the headline, body, icon, call-to-action and AdChoices views with the NativeAdView.
 * bind then fills those views from a NativeAdData, with fallbacks for a missing body or icon. It
 * attaches the ad with setNativeAd last, once every asset view holds its value.
 */
package app.consent;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xp;

import q4.n2_2;

import sk.talberel.christmas.carols.R;

import androidx.recyclerview.widget.RecyclerView;

import app.nativead.NativeAdData;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;
    public final TextView bodyView;
    public final TextView callToActionView;
    public final ImageView iconView;
    public final TextView headlineView;

    /**
     * Each findViewById result is checked, so a layout without one of these ids fails at
     * construction with a NullPointerException, and a view of the wrong class fails with
     * ClassCastException.
     */
    public NativeAdViewHolder(View view) {
        super(view);
        View adViewFound = view.findViewById(R.id.native_ad_view);
        Intrinsics.checkNotNullExpressionValue(adViewFound, "findViewById(...)");
        this.adView = (NativeAdView) adViewFound;
        View iconFound = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(iconFound, "findViewById(...)");
        this.iconView = (ImageView) iconFound;
        View headlineFound = view.findViewById(R.id.headline);
        Intrinsics.checkNotNullExpressionValue(headlineFound, "findViewById(...)");
        this.headlineView = (TextView) headlineFound;
        View bodyFound = view.findViewById(R.id.body);
        Intrinsics.checkNotNullExpressionValue(bodyFound, "findViewById(...)");
        this.bodyView = (TextView) bodyFound;
        View callToActionFound = view.findViewById(R.id.call_to_action);
        Intrinsics.checkNotNullExpressionValue(callToActionFound, "findViewById(...)");
        this.callToActionView = (TextView) callToActionFound;
        View adChoicesFound = view.findViewById(R.id.ad_choices);
        Intrinsics.checkNotNullExpressionValue(adChoicesFound, "findViewById(...)");
        AdChoicesView adChoicesView = (AdChoicesView) adChoicesFound;
        this.adView.setIconView(this.iconView);
        this.adView.setHeadlineView(this.headlineView);
        this.adView.setBodyView(this.bodyView);
        this.adView.setCallToActionView(this.callToActionView);
        this.adView.setAdChoicesView(adChoicesView);
    }

    /**
     * Anything that is not a NativeAdData ad is ignored, and the views keep their previous content.
     */
    public final void bind(Object obj) {
        Drawable drawable;
        if (obj instanceof NativeAdData) {
            NativeAdData nativeAd = (NativeAdData) obj;
            this.headlineView.setText(nativeAd.getHeadline());
            String body = nativeAd.getBody();
            TextView textView = this.bodyView;
            // A null or empty body falls back to a value read through the ad's xp form. If that
            // read throws RemoteException, the exception goes to su.e and the body is set to null,
            // which the TextView shows as empty.
            if (body == null || body.length() == 0) {
                String fallbackBody = null;
                try {
                    fallbackBody = ((xp) nativeAd).a.n();
                } catch (RemoteException e) {
                    su.e("", e);
                }
                textView.setText(fallbackBody);
            } else {
                textView.setText(nativeAd.getBody());
            }
            // The icon is taken from c.b when c is not null. Otherwise it comes from d(), passed
            // through n5.b_2.r0 and cast to Drawable; a null wrapper or a RemoteException leaves
            // it null. Both paths cast the ad to xp, so bind relies on the NativeAdData also being
            // an xp.
            wp cachedIcon = ((xp) nativeAd).c;
            Drawable iconDrawable = null;
            if (cachedIcon == null) {
                n2_2 icon = nativeAd.d();
                if (!(icon == null || icon == null)) {
                    try {
                        n5.a_2 wrapper = icon.a.g();
                        if (wrapper != null) {
                            drawable = (Drawable) n5.b_2.r0(wrapper);
                        } else {
                            drawable = null;
                        }
                        iconDrawable = drawable;
                    } catch (RemoteException e2) {
                        su.e("", e2);
                    }
                }
            } else {
                iconDrawable = cachedIcon.b;
            }
            // With no drawable the icon is cleared, so a reused view shows no earlier ad's icon.
            this.iconView.setImageDrawable(iconDrawable);
            // The text is set even when the view will be hidden, so a reused row never keeps an
            // earlier ad's text.
            String callToAction = nativeAd.getCallToAction();
            TextView textView2 = this.callToActionView;
            textView2.setText(callToAction);
            String callToAction2 = nativeAd.getCallToAction();
            // Hidden when there is no call-to-action text.
            textView2.setVisibility(callToAction2 == null || callToAction2.length() == 0 ? View.GONE : View.VISIBLE);
            // Called only after all asset views are filled and shown or hidden.
            this.adView.setNativeAd(nativeAd);
        }
    }
}
