package unnamed;

/**
 * A pausable-composition entry paired with an index (Compose's RememberObserverHolder), as
 * RememberPausingScope appends it to ChangeTracker.pausedOrder.
 */
public final class RememberObserverHolder {
    public final PausedCompositionRemembers entry;
    public final int index;

    public RememberObserverHolder(PausedCompositionRemembers entry, int index) {
        this.entry = entry;
        this.index = index;
    }
}
