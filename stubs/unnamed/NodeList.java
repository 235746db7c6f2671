package unnamed;

/**
 * Stand-in for Compose UI's MutableVectorWithMutationTracking (NodeList): a layout node's children,
 * or its children's pass delegates, as a list over their vector.
 */
@SuppressWarnings("rawtypes")
public final class NodeList extends java.util.AbstractList {
    public final MutableVector vector;

    public NodeList(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
