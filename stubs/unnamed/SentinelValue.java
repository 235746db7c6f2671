/**
 * Stand-in for the marker objects several libraries compare against by identity (Kotlin's
 * UNINITIALIZED_VALUE of lazy values, DataStore's context-element key, Compose's Composer.Empty as
 * ComposerSentinels.EMPTY (kind 2), and others made by kind):
 * one class, each instance told apart only by identity and its kind byte.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SentinelValue implements CoroutineContext.Key {
    /** A lazy value not computed yet. */
    public static final SentinelValue UNINITIALIZED = new SentinelValue((byte) 0);

    /** Key of DataStore's coroutine-context element. */
    public static final SentinelValue KEY = new SentinelValue((byte) 1);

    /** Compose's structuralEqualityPolicy() of compositionLocalOf / mutableStateOf. */
    public static final SentinelValue STRUCTURAL_POLICY = new SentinelValue((byte) 3);

    /** A lock-free list node's next once the list is closed (kotlinx's CLOSED symbol). */
    public static final SentinelValue CLOSED = new SentinelValue((byte) 20);

    /** A subcomposition slot id that was released (SwitchableDelegate). */
    public static final SentinelValue TOMBSTONE = new SentinelValue((byte) 23);

    public final byte kind;

    public SentinelValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SentinelValue(" + this.kind + ")";
    }
}
