package unnamed;

/** Stand-in for Compose UI's AlignmentLine (a baseline a placeable may report). */
public final class AlignmentLine {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;
}
