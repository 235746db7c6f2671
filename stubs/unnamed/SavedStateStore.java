package unnamed;

/**
 * Stand-in for savedstate's internal SynchronizedObject: the lock ComponentFramework takes while it
 * reads or changes its providers. kind is the constructor tag the callers pass.
 */
public final class SavedStateStore {
    public final byte kind;

    public SavedStateStore(byte kind) {
        this.kind = kind;
    }
}
