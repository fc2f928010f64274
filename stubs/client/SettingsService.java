// Stands in for Google Mobile Ads: the SDK service that takes the request configuration.
package client;

public interface SettingsService {
    void applySettings(SettingsParcel parcel);
}
