/*
 * A coroutine context element, keyed by SentinelValue.KEY, that records which data store an update
 * is running on. Through parent it links to the element of an enclosing update. updateData walks
 * that chain, so a nested update on the same store is rejected.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreElement implements CoroutineContext.Element {
    public DataStoreElement parent;
    public DataStoreHandle dataStore;

    /**
     * Walks from this element up through parent. If any element in the chain holds the same
     * handle, compared by reference, it throws IllegalStateException. Reaching a null parent means
     * the call is allowed.
     */
    public final void updateData(DataStoreHandle dataStoreHandle) {
        if (this.dataStore == dataStoreHandle) {
            Intrinsics.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }
        DataStoreElement dataStoreElement = this.parent;
        if (dataStoreElement != null) {
            dataStoreElement.updateData(dataStoreHandle);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return SentinelValue.KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
