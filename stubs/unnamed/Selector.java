package unnamed;

/** Library value that ValueTransformer kind 19 accepts and ignores. */
public final class Selector {
}
