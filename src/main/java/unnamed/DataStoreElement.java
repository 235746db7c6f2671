package unnamed;

/**
 * Context element for a DataStore update in progress. parent links to the element of the enclosing
 * update.
 */
public final class DataStoreElement implements Value {
    public DataStoreElement parent;
    public DataStoreHandle dataStore;

    /**
     * Walks out through every enclosing update. It fails when any of them uses the same handle,
     * because the nested call would not see the outer call's pending writes.
     */
    public final void updateData(DataStoreHandle dataStoreHandle) {
        if (this.dataStore == dataStoreHandle) {
            Intrinsics.stateError("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }
        DataStoreElement dataStoreElement = this.parent;
        if (dataStoreElement != null) {
            dataStoreElement.updateData(dataStoreHandle);
        }
    }

    @Override
    public final ContextKey getKey() {
        return SentinelValue.KEY;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ObjectsUtil.plusContext(this, context);
    }

    @Override
    public final Value get(ContextKey key) {
        return ObjectsUtil.getElement(this, key);
    }

    @Override
    public final Object fold(ComposableContent operation, Object initial) {
        // Passes only this element to the operation.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ObjectsUtil.minusKeyElement(this, key);
    }
}
