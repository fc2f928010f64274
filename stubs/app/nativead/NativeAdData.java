// Stands in for Google Mobile Ads: the native ad; its texts come from its ad unit id.
package app.nativead;

import app.media.MediaContentWrapper;

import q4.n2_2;

public class NativeAdData {
    private final String headline;
    private final String body;
    private final String callToAction;

    public NativeAdData(String adUnitId) {
        this.headline = "Headline " + adUnitId;
        this.body = "Body " + adUnitId;
        this.callToAction = "Open " + adUnitId;
    }

    public final String getHeadline() {
        return headline;
    }

    public final String getBody() {
        return body;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    /** The stand-in ad has no media. */
    public final MediaContentWrapper getMediaContent() {
        return null;
    }

    /** The ad's image content; the stand-in has none. */
    public final n2_2 d() {
        return null;
    }

    /** events.NativeAdHandler implements this. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdData ad);
    }
}
