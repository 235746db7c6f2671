package unnamed;

/**
 * Stand-in for Compose's MutableObjectList as AndroidComposeView keeps the views registered for a
 * system-property change (ComposeHost.pending, read by PendingEventsPoster): the first count slots
 * of events hold them.
 */
public final class PendingEventQueue {
    public Object[] events = new Object[16];
    public int count;
}
