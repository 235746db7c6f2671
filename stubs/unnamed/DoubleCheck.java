package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for Dagger's DoubleCheck: a scoped provider that asks its delegate once and hands the
 * same instance out after that (double-checked locking); the delegate is dropped once used.
 */
public final class DoubleCheck implements Provider {
    private static final Object UNSET = new Object();
    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
