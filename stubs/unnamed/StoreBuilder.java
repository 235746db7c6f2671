package unnamed;

/**
 * Stand-in for the empty store a PipelineState starts from (ProducerTask kind 0 keeps it in the
 * state's store flow); the app calls none of its members.
 */
public final class StoreBuilder {
}
