package unnamed;

/** Library value that ValueTransformer kind 7 passes on unchanged. */
public final class PassThroughValue {
}
