package unnamed;

/** Compose runtime's Operation.MoveNode: moves count nodes from one index to another. */
public final class MoveNode extends Operation {
    public static final MoveNode INSTANCE = new MoveNode(3, 0, 2);

    public MoveNode(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    @Override
    public final void execute(OperationArguments arguments, NodeTarget target, SlotBuffer slots, ChangeTracker tracker, OperationScope scope) {
        // Only ints 0 to 2 of arguments (from, to, count) are used; slots, tracker and scope are ignored.
        target.move(arguments.get(0), arguments.get(1), arguments.get(2));
    }
}
