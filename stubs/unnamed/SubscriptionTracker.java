/**
 * Stand-in for kotlinx.coroutines' SubscriptionCountStateFlow (package-private there): the number
 * of subscribers of a shared flow, kept as the latest value of a replaying MutableSharedFlow so
 * observers of subscriptionCount see each change.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SubscriptionTracker {
    public final MutableSharedFlow counts;
    private int count;

    public SubscriptionTracker(int replay, int extraBufferCapacity, BufferOverflow overflow) {
        this.counts = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow);
    }

    /** Starts the count at value. */
    public synchronized void setInitial(int value) {
        count = value;
        counts.tryEmit(value);
    }

    /** Adds delta (+1 per new subscriber, -1 per one leaving) and publishes the new count. */
    public synchronized boolean adjust(int delta) {
        count += delta;
        return counts.tryEmit(count);
    }
}
