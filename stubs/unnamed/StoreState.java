package unnamed;

import android.content.Context;

/** What ContextFactory's default kind makes: its inputs, a guard, a state (null at first) and a lock. */
public final class StoreState {
    public ExecutionContext executionContext;
    public Context context;
    public StoreConfig config;
    public StoreProducer producer;
    public MutexGuard holder;
    public MutableState state;
    public Object lock;
}
