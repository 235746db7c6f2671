package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
    static final class Collect extends OneCallTask {
        private final StateFlow flow;
        private final MutableState state;

        Collect(StateFlow flow, MutableState state, Continuation completion) {
            super(completion);
            this.flow = flow;
            this.state = state;
        }

        @Override
        protected OneCallTask copy(Continuation completion) {
            return new Collect(flow, state, completion);
        }

        @Override
        protected Object step(Continuation continuation) {
            FlowCollector collector = (value, valueContinuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            return flow.collect(collector, continuation);
        }
    }
}
