package unnamed;

/** Text that the app's strict JSON reader refuses; the message says what and where. */
public final class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }
}
