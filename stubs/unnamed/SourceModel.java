package unnamed;

/**
 * Stand-in for the model a PipelineSession takes its data from (the payload of ProducerTask kind
 * 0); the app calls none of its members.
 */
public interface SourceModel {
}
