package unnamed;

/**
 * Stand-in for Compose runtime's changelist Operation: one kind of edit that the
 * composer records with {@code ints} int and {@code objects} object arguments and later executes
 * against the node applier, the slot table and the remember manager.
 */
public abstract class Operation {
    public final int ints;
    public final int objects;

    /** Operation(ints = 0, objects = 0) as compiled: defaults bit 1 takes ints 0, bit 2 objects 0. */
    public Operation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void execute(OperationArguments arguments, NodeTarget target, SlotBuffer slots, ChangeTracker tracker,
            OperationScope scope);

    /** The anchor of the group the operation works on, where its arguments hold one (StackOp); else none. */
    public Anchor target(OperationArguments arguments) {
        return null;
    }
}
