package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 21: a job's progress for a determinate bar: first bytes done of second bytes in all (Longs), 0 to 1. */
public final class ProgressLambda implements Function0 {
    public final byte kind;
    public Object first;
    public Object second;

    public ProgressLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 21) {
            throw new IllegalStateException("ProgressLambda kind " + kind + " isn't known");
        }
        return (float) ((Long) first).longValue() / (float) ((Long) second).longValue();
    }
}
