/**
 * Stand-in for kotlinx.coroutines' semaphore segment constants: SIZE cells per segment (the
 * kotlinx.coroutines.semaphore.segmentSize system property, default 16) and PLACEHOLDER, the
 * marker a cancelled cell is overwritten with.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SegmentConfig {
    public static final int SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);

    public static final Symbol PLACEHOLDER = new Symbol("CANCELLED");

    private SegmentConfig() {
    }
}
