package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation frame of a suspend operation (a ControlHost; its class is not in the
 * project) and the locals it keeps across a suspension.
 */
public final class SuspendedCallState extends ContinuationImpl {
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object result;
    public int label;
    public final ControlHost owner;

    public SuspendedCallState(ControlHost owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering owner.invoke with false and this same state
        // object.
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.invoke(false, this);
        // The suspension marker passes through unchanged; any other value is wrapped by
        // ResultBox.box.
        if(object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
