package transport;

/** Datatransport's EncodedPayload: an event's encoded bytes. */
public final class EncodedPayload {
}
