/**
 * Stand-in for a grab-bag of library failures the app's files call through one name.
 * Lifecycle member (H5): raiseInstantiation, lifecycle's "Cannot create an instance of" failure.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** Throws a RuntimeException saying message and the class, caused by cause. */
    public static void raiseInstantiation(String message, Class cls, Throwable cause) {
        throw new RuntimeException(message + cls, cause);
    }
}
