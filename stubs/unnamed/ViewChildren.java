package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Stand-in for core-ktx's ViewGroup.children iterator: the child views of parent, in order. kind is
 * the constructor tag the callers pass.
 */
public final class ViewChildren implements Iterator<View> {
    public final byte kind;
    public ViewGroup parent;
    private int index;

    public ViewChildren(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < parent.getChildCount();
    }

    @Override
    public View next() {
        View child = parent.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        parent.removeViewAt(--index);
    }
}
