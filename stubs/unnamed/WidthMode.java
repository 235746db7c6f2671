package unnamed;

/** Stand-in for Compose foundation's IntrinsicSize (ot0, WidthMode): size to the min or max intrinsic. */
public enum WidthMode {
    Min,
    Max
}
