package unnamed;

/**
 * Stand-in for the state ProducerTask kind 20 checks: a layout node, the child count it last saw
 * (version), and the entries that observe it (observers, of Observed).
 */
public final class SnapshotState {
    public DeactivatableNode node;
    public int version;
    public final HashSlotSet observers = new HashSlotSet();
}
