package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime's SnapshotStateList: a list whose changes schedule a
 * new pass of the compositions that read its size.
 */
public final class SnapshotStateList extends ArrayList<Object> {
    private final MutableState version = new MutableState(0);

    private void changed() {
        version.setValue((Integer) version.getValue() + 1);
    }

    /**
     * Only size records a read here; in Compose, get and iteration do too, and clear or addAll
     * notify readers.
     */
    @Override
    public int size() {
        version.getValue();
        return super.size();
    }

    @Override
    public boolean add(Object element) {
        super.add(element);
        changed();
        return true;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = super.set(index, element);
        changed();
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = super.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            changed();
        }
        return removed;
    }
}
