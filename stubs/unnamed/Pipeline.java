package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for the pipeline that ProducerTask kind 0 builds for a PipelineSession: its request
 * (holder), its state, its event and timer queues; start hands it to the session it runs for.
 * Nothing in the running app builds one.
 */
public final class Pipeline {
    public final int flags;
    public SourceHolder holder;
    public PipelineState state;
    public ArrayDeque events;
    public ArrayDeque timers;
    /** The session the pipeline was started for; null until start. */
    public PipelineSession owner;

    public Pipeline(int flags) {
        this.flags = flags;
    }

    public void start(PipelineSession session) {
        owner = session;
    }
}
