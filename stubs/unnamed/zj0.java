package unnamed;

/** A pausable-composition entry paired with an index, as el1 appends it to ChangeTracker.e. */
public final class zj0 {
    public final eq1 entry;
    public final int index;

    public zj0(eq1 entry, int index) {
        this.entry = entry;
        this.index = index;
    }
}
