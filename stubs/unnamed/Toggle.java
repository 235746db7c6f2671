package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the toggle ProducerTask kind 25 reads: whether it is enabled, and the flag that
 * kind sets to the opposite.
 */
public final class Toggle {
    public boolean enabled;
    public final AtomicBoolean stateFlag = new AtomicBoolean();
}
