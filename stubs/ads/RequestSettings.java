// Stands in for Google Mobile Ads: the request configuration.
package ads;

import java.util.List;

public final class RequestSettings {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final List<String> testDeviceIds;

    /**
     * Drops the content rating and privacy state, which Google Mobile Ads keeps.
     */
    public RequestSettings(int childDirectedTag, int underAgeTag, String maxAdContentRating, List<String> testDeviceIds,
            PrivacyState privacyState) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.testDeviceIds = testDeviceIds;
    }
}
