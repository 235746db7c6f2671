package unnamed;

/** Stand-in for the frame clock a TimerHolder reads (ProducerTask kind 13): the ticks so far, as state. */
public final class Clock {
    public final MutableState ticks = new MutableState(0L);
}
