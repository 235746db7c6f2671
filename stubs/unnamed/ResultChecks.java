/**
 * Stand-in for kotlin.Result's outlined helpers as the Kotlin files call them (Kotlin can't reach
 * the stdlib's @PublishedApi internal throwOnFailure / createFailure; Java files call
 * kotlin.ResultKt directly).
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception of a failed raw result (a resumed continuation's value). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failed result for the exception, as a continuation is resumed with it. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a failed raw result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
