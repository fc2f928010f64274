/*
 * Holds one transport event as built: the transport name, a code, the encoded payload, the event
 * and uptime times, and the automatic metadata map. Every field is final and set once by the
 * constructor, and the boxed types allow null.
 */
package transport;

import java.util.Map;

/** Datatransport's EventInternal: an event built by the event builder (DependencyFactory). */
public final class TransportEvent {
    public final String transportName;

    public final Integer code;

    public final EncodedPayload encodedPayload;

    public final Long eventMillis;

    public final Long uptimeMillis;

    public final Map autoMetadata;

    public TransportEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis, Long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
