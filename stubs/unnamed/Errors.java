/**
 * Stand-in for the Kotlin compiler's and stdlib's outlined throw helpers (error(), require(),
 * check() failures, the exhaustive-when fallback, ...), as the app's files call them. Every member
 * throws and none returns normally.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(message) and failed check(): IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalStateException with the value appended to the message, e.g. "Missing Job ...: " + value. */
    public static void illegalStateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** IllegalStateException, as illegalState. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** IllegalArgumentException with the value appended to the message, e.g. "Unknown unit: " + value. */
    public static void illegalArgumentWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** As first() on an empty sequence: NoSuchElementException. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** The fallback of an exhaustive when that matched no branch. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Reached after a call that never returns normally (a function returning Nothing). */
    public static void nothingReturned() {
        throw new KotlinNothingValueException();
    }

    /** "Cannot create an instance of " + the class, caused by the reflective failure. */
    public static void instantiationFailed(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }
}
