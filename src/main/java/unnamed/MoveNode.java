package unnamed;

/** Compose runtime's Operation.MoveNode: moves count nodes from one index to another. */
public final class MoveNode extends Operation {
    public static final MoveNode INSTANCE = new MoveNode(3, 0, 2);

    public MoveNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(OperationArguments arguments, NodeTarget target, SlotBuffer slots, ChangeTracker tracker, OperationScope scope) {
        // Only ints 0 to 2 of arguments (from, to, count) are used; slots, tracker and scope are ignored.
        target.move(arguments.get(0), arguments.get(1), arguments.get(2));
    }
}
