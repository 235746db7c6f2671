package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class cj2 implements FlowCollector {
    public Throwable d;

    @Override
    public final Object emit(Object o, Continuation dx1) {
        try {
            // Every call throws the stored d, checked or not. If d is null, a NullPointerException
            // is thrown instead.
            throw d;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
