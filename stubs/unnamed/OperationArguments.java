package unnamed;

/** Stand-in for Compose runtime's OperationArgContainer: one operation's arguments. */
public final class OperationArguments {
    public final int[] ints;
    public final Object[] objects;

    public OperationArguments(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /** The int argument at index (getInt). */
    public int get(int index) {
        return ints[index];
    }

    /** The object argument at index (getObject). */
    public Object valueAt(int index) {
        return objects[index];
    }
}
