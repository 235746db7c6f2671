package unnamed;

import java.util.ArrayDeque;

/** Stand-in for the factory of a Pipeline's queues (ProducerTask kind 0): each call makes an empty queue. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ArrayDeque create() {
        return new ArrayDeque();
    }
}
