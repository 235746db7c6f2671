package unnamed;

/** A JSON value read as an integer that isn't one. */
public final class NotAnIntegerException extends RuntimeException {
    public NotAnIntegerException(String message) {
        super(message);
    }
}
