/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics as the app's files call it, with its
 * compiled-in failures (argumentError: require(false) { message }).
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
