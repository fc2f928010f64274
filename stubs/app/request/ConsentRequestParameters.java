// Stands in for Google's UMP consent SDK: the consent request parameters.
package app.request;

public final class ConsentRequestParameters {
    public boolean childDirected;
    public Object debugSettings;
    public String appId;
}
