package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerEvent: the changes of the pointers (PointerInputChange) and the event's
 * PointerEventType (1 Press, 2 Release, 3 Move, 4 Enter, 5 Exit, 6 Scroll).
 */
public final class PointerEvent {
    public final List<PointerInputChange> changes;
    public final byte type;

    public PointerEvent(List<PointerInputChange> changes, byte type) {
        this.changes = changes;
        this.type = type;
    }
}
