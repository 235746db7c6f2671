/*
 * A four-argument function whose kind picks its behavior. Kind 0 ignores its arguments and returns
 * Unit. Every other kind builds a StoreState from an execution context, an Android context, a
 * config and a producer.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ContextFactory implements Function4 {
    public final byte kind;

    public ContextFactory(byte kind) {
        this.kind = kind;


    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0:

                ContentScope scope = (ContentScope) object;

                RecompositionAccess re = (RecompositionAccess) object2;

                Composer composer = (Composer) object3;

                Integer num = (Integer) object4;


                return Unit.INSTANCE;
            default:
                ExecutionContext executionContext = (ExecutionContext) object;

                Context context = (Context) object2;

                StoreConfig config = (StoreConfig) object3;

                StoreProducer producer = (StoreProducer) object4;

                // The new state also gets a fresh MutexGuard, a mutable state holding null, and
                // its own lock object. The store-store fence keeps all these writes ahead of
                // handing rs to another thread.
                StoreState rs = new StoreState();
                rs.executionContext = executionContext;

                rs.context = context;

                rs.config = config;

                rs.producer = producer;

                rs.holder = new MutexGuard();
                rs.state = MutableState.mutableStateOf(null);
                rs.lock = new Object();
                VarHandle.storeStoreFence();
                return rs;
        }

    }
}
