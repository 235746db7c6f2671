package unnamed;

/**
 * Stand-in for Compose runtime's ValueHolder (StateRecord): the value a provider gives its local.
 * The app's ParcelableMutableState uses the same name for its snapshot records (value of
 * one snapshot, chained by next; see Registry), hence the second constructor.
 */
public final class StateRecord extends StateRecordBase {
    public Object value;

    public StateRecord(Object value) {
        this.value = value;
    }

    public StateRecord(long snapshotId, Object value) {
        this.snapshotId = snapshotId;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateRecord && java.util.Objects.equals(((StateRecord) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
