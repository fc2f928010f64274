// Stands in for Google Mobile Ads: the native ad (also named nativead.NativeAdData and y4.b_2); its texts come from its ad unit id.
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

    /** getHeadline, as y4.b_2 callers name it. */
    public final String c() {
        return headline;
    }

    /** getBody, as y4.b_2 callers name it. */
    public final String a() {
        return body;
    }

    /** getCallToAction, as y4.b_2 callers name it. */
    public final String b() {
        return callToAction;
    }

    /** The ad's image content, as y4.b_2 callers name it; the stand-in has none. */
    public final n2_2 d() {
        return null;
    }

    /** events.NativeAdHandler implements this. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdData ad);
    }
}
