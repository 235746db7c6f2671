package unnamed;

/**
 * Holder for two public, mutable zi0 callbacks; both start as null.
 */
public final class CallbackPair {
    public zi0 first;
    public zi0 second;
}
