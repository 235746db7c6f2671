package unnamed;

/** Stand-in for Compose foundation's RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Unlike Compose, which remembers the policy and reuses a default for Start and Top, this
        // builds a new one on each call and ignores composer and changed.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
