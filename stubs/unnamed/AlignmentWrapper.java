package unnamed;

/** Stand-in for Compose foundation's CrossAxisAlignment.VerticalCrossAxisAlignment: a row child's vertical alignment. */
public final class AlignmentWrapper extends CrossAxisAlignment {
    public VerticalAlignment alignment;
}
