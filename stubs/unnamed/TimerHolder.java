package unnamed;

/**
 * Stand-in for the holder ProducerTask kind 13 updates: the time elapsed, read from its Clock
 * (0 without one). Nothing in the running app builds one.
 */
public final class TimerHolder {
    public Clock clock;
    public long elapsed;
}
