package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the owner ProducerTask kind 22 reads: whether it has work pending, and the work;
 * traverse walks it. Nothing in the running app builds one.
 */
public final class OwnerImpl {
    public boolean pending;
    public final ArrayList<Object> work = new ArrayList<>();

    /** The owner's pending work, in order, as a list of its own. */
    public static List traverse(OwnerImpl owner) {
        return new ArrayList<>(owner.work);
    }
}
