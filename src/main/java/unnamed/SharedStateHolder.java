/*
 * Builds one shared holder with a fresh SharedStore at class load, with refCount starting at 0;
 * the fence orders the store write before INSTANCE is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedStateHolder {
    public static final SharedStateHolder INSTANCE;
    public SharedStore store;
    public int refCount;

    static {
        SharedStateHolder holder = new SharedStateHolder();
        holder.store = new SharedStore();
        VarHandle.storeStoreFence();
        INSTANCE = holder;
    }
}
