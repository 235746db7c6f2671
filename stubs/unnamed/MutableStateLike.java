package unnamed;

/** Stand-in for Compose runtime's SnapshotMutableState: a MutableState with its mutation policy. */
public interface MutableStateLike {
    Object getValue();

    void setValue(Object value);

    MutationPolicy getPolicy();
}
