/*
 * Lazy value that runs its initializer on the first `getValue`, caches the result and then drops
 * the initializer. The UNINITIALIZED sentinel in cachedValue marks the not-yet-run state, which
 * `isInitialized` and `toString` check.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyCachedValue implements Lazy,Serializable {
    public Function0 initializer;
    public Object cachedValue;

    @Override
    public final Object getValue() {
        Object result = this.cachedValue;
        if(result == SentinelValue.UNINITIALIZED) {
            Function0 init = this.initializer;
            init.getClass();
            result = init.invoke();
            this.cachedValue = result;
            // Dropping the initializer releases whatever it captured; later calls return
            // cachedValue directly because it no longer holds the sentinel.
            this.initializer = null;
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != SentinelValue.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; before the first getValue it returns the fixed
        // message instead.
        if(this.cachedValue != SentinelValue.UNINITIALIZED) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
