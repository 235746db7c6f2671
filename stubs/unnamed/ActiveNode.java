package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's clickable node as ValueValidator mode 0 reads it: its
 * interaction source (owner, null if none), the presses not yet ended, the current hover, the node's
 * coroutine scope; start is what it does when it turns active.
 */
public abstract class ActiveNode {
    public InteractionFeed owner;
    public final HashSlotSet pendingItems = new HashSlotSet();
    public LinearRange currentItem;
    public CoroutineScope scope;

    public CoroutineScope getScope() {
        return scope;
    }

    public abstract void start();
}
