// Stands in for Google Mobile Ads: the request configuration's publisher privacy treatment.
package ads;

public enum PrivacyState {
    DEFAULT
}
