package unnamed;

/** Stand-in for Compose foundation's IntrinsicSize (ot0): size to the min or max intrinsic. */
public enum IntrinsicSize {
    Min,
    Max
}
