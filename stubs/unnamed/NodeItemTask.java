package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** Compose foundation's clickable clean-up coroutines (NodeItemTask): kind 0 ends a pending press, kind 1 the hover; both emit the End of item to the node's interaction source. */
public final class NodeItemTask extends SuspendLambda implements Function2 {
    public final ActiveNode node;
    public final LinearRange item;
    public final byte kind;
    private int label;

    public NodeItemTask(ActiveNode node, LinearRange item, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NodeItemTask(node, item, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NodeItemTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome = node.owner.emit(new ProgressMark.End(item), this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
