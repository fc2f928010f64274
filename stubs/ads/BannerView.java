// Stands in for Google Mobile Ads: the banner ad view (AdView).
package ads;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
