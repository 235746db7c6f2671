package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import kotlin.jvm.functions.Function1;

/** Kind 0: formats a log file's size (a Long) for the device locale with the Context in first. */
public final class ReloadLambda implements Function1 {
    public final byte kind;
    public Object first;

    public ReloadLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (kind != 0) {
            throw new IllegalStateException("ReloadLambda kind " + kind + " isn't known");
        }
        return Formatter.formatShortFileSize((Context) first, (Long) size);
    }
}
