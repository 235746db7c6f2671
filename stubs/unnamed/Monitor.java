/**
 * Stand-in for the lock object a closeable registry synchronizes on (androidx lifecycle's
 * SynchronizedObject), made as one kind of a shared small-object class: only its identity as a
 * monitor matters.
 */
package unnamed;

public final class Monitor {
    public final byte kind;

    public Monitor(byte kind) {
        this.kind = kind;
    }
}
