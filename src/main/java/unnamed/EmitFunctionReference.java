/*
 * A reference to FlowCollector.emit exposed as a three-argument function, so emit can be passed
 * wherever a Function3 is expected; the shared EMIT instance serves every caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiving collector plus emit's two parameters, and the descriptor string
     * is emit's JVM signature.
     */
    public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Forwards straight to FlowCollector.emit and returns whatever it returns.
        return ((FlowCollector) p1).emit(p2, (Continuation) p3);
    }

    public EmitFunctionReference(int arity, Class arg1, String name, String descriptor, int version) {
        super(arity, arg1, name, descriptor, version);
    }
}
