package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

/**
 * A slot for one running job: each (re)start (UpdateTaskContinuation variant 1) takes the job out,
 * launches a JobSlotLambda that cancels it and runs work, and puts the new job in.
 */
public final class JobSlot {
    public final AtomicReference<Object> job = new AtomicReference<>();
    /** The suspend block (scope, continuation) each run executes. */
    public Function2 work;
}
