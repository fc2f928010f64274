// Stands in for Google Mobile Ads: the native ad loader builder.
package ads;

import android.content.Context;

import client.LoaderService;

public final class NativeLoaderBuilder {
    public final LoaderService loaderService = new LoaderService();
    private final String adUnitId;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public NativeLoader build() {
        return new NativeLoader(loaderService, adUnitId);
    }
}
