// Stands in for Google Mobile Ads: the media view of a native ad (the stand-in ads have no media).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.media.MediaContentWrapper;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentWrapper mediaContent) {
    }
}
