package unnamed;

/**
 * Stand-in for the library session that ProducerTask kind 0 builds around a SourceModel: it holds
 * the pipeline started for it. Nothing in the running app builds one.
 */
public final class PipelineSession {
    public Pipeline pipeline;
}
