/*
 * Helpers that always throw: failWith and requireArgument raise IllegalArgumentException,
 * checkState and fail raise IllegalStateException, and failIndex raises IndexOutOfBoundsException.
 * None of them returns normally, so fail's Void result is never produced.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
