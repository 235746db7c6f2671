package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap as ProducerTask kind 18
 * reads it: the scopes that read each state (observed), the scopes invalidated since the last
 * notification (group), and what is told of each (validator, onChanged).
 */
public final class ObservedScopeMap {
    public final HashMap<Object, List<Object>> observed = new HashMap<>();
    public final HashSlotSet group = new HashSlotSet();
    public Function1 validator;
}
