// Stands in for Google Mobile Ads: the banner view; a load shows a plain placeholder.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseBannerView extends FrameLayout {
    private BannerSize adSize = BannerSize.DEFAULT_SIZE;
    private String adUnitId;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers at once, on the main thread: the banner shows a placeholder of its size. */
    public void loadAd(LoadRequest request) {
        // Unlike the SDK, which fetches an ad, this ignores the request and adds a gray
        // placeholder at least 50 dp tall.
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad " + adUnitId);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            int height = Math.max(adSize.height, 50);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(height * density)));
        });
    }
}
