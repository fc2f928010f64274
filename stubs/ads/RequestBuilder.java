// Stands in for Google Mobile Ads: the ad request builder (also named adrequest.RequestBuilder).
package ads;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
