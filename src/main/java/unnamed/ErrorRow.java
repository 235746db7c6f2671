package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

/**
 * The app's error row: a message with a retry button. Its body is StatusTextLambda kind 0; kind 1 is
 * its restart lambda.
 */
public final class ErrorRow {
    private ErrorRow() {
    }

    public static void errorRow(String message, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1517183066);
        StatusTextLambda body = new StatusTextLambda((byte) 0);
        body.onAction = message;
        body.content = onRetry;
        VarHandle.storeStoreFence();
        body.invoke(composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StatusTextLambda restart = new StatusTextLambda((byte) 1);
            restart.onAction = message;
            restart.content = onRetry;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
