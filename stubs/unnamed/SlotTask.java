/*
 * Runs block as the coroutine body: the first resume passes this task to block as its
 * continuation, and a later resume only rethrows a failed result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block of `scope.launch { block() }` (SwitchTask kind 4): block is a suspend () -> Unit
 * (a Function1 taking the continuation). kind 1 is the only kind built.
 */
public final class SlotTask extends SuspendLambda implements Function2 {
    public final Function1 block;
    public final byte kind;
    private int label;

    public SlotTask(Function1 block, Continuation completion, byte kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SlotTask(block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SlotTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (block.invoke(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
