package unnamed;

/**
 * Stand-in for Compose runtime's StateObjectImpl: a state object holding its records from
 * firstRecord(). reads tracks the compositions that read it, as MutableState does, so that a
 * write (Registry.notifyWrite) schedules their next pass.
 */
public abstract class AbstractState {
    final MutableState reads = new MutableState(null);

    public abstract StateRecordBase firstRecord();

    public abstract void setFirstRecord(StateRecordBase value);

    /** The record to keep when two snapshots wrote; null when the writes conflict. */
    public StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        return null;
    }
}
