// Stands in for Google Mobile Ads: the SDK's client flags.
package adconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
