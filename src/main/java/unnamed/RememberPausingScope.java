package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class RememberPausingScope extends Operation {

    /**
     * Shared instance; the constructor passes its three arguments to Operation unchanged.
     */
    public static final RememberPausingScope INSTANCE = new RememberPausingScope(0, 1, 1);

    @Override
    public final void execute(OperationArguments arguments, NodeTarget target, SlotBuffer slots, ChangeTracker tracker, OperationScope scope) {
        ScopeUpdateScope recomposeScope = (ScopeUpdateScope) arguments.valueAt(0);
        Set abandoning = tracker.abandoning;
        // If tracker.abandoning is unset, nothing is recorded.
        if (abandoning == null) {
            return;
        }

        PausedCompositionRemembers entry = new PausedCompositionRemembers();
        entry.abandoning = abandoning;
        entry.pausedRemembers = new MutableVector(new RememberObserverHolder[16]);
        VarHandle.storeStoreFence();
        MutableScatterMap map = tracker.pausedPlaceholders;
        // The map is created on first use and stored back in tracker.pausedPlaceholders.
        if (map == null) {
            long[] emptyArray = CollectionConstants.EMPTY_LONGS;
            map = new MutableScatterMap();
            tracker.pausedPlaceholders = map;
        }
        // The entry is stored under recomposeScope and also appended to tracker.pausedOrder.
        map.set(recomposeScope, entry);
        tracker.pausedOrder.add(new RememberObserverHolder(entry, -1));
    }

    public RememberPausingScope(int lp, int ap, int mp) {
        super(lp, ap, mp);
    }
}
