package unnamed;

/** Stand-in for Compose foundation's IntrinsicSize: size to the min or max intrinsic. */
public enum IntrinsicSize {
    Min,
    Max
}
