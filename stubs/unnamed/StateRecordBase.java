package unnamed;

/** Stand-in for Compose runtime's StateRecord: one snapshot's record of a state object, chained by next. */
public abstract class StateRecordBase {
    public long snapshotId;
    public StateRecordBase next;
}
