package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Library helpers (StateOps): kotlin.math's roundToLong and Compose's StateFlow.collectAsState. */
public final class StateOps {
    private StateOps() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** collectAsState(): a state holding flow's value, updated while the composition keeps it. */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        MutableState state = (MutableState) composer.remember(() -> new MutableState(flow.getValue()));
        Effects.launchedEffect(flow, new Collect(flow, state, null), composer, 0);
        composer.end(false);
        return state;
    }

    /** The effect block of collectAsState. */
    static final class Collect extends SuspendLambda implements Function2 {
        private final StateFlow flow;
        private final MutableState state;
        private int label;

        Collect(StateFlow flow, MutableState state, Continuation completion) {
            super(2, completion);
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Collect(flow, state, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Collect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label != 0) {
                return Unit.INSTANCE;
            }
            label = 1;
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            return flow.collect(collector, this);
        }
    }
}
