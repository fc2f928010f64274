// Stands in for Google Mobile Ads: the ad request (also named adrequest.AdRequestData).
package ads;

public final class LoadRequest {
    /** The request's data, handed to the loaders. */
    public final RequestBuilder data;

    public LoadRequest(RequestBuilder builder) {
        this.data = builder;
    }
}
