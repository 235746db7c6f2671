package unnamed;

/** Stand-in for Compose foundation's BoxKt box policies (Boxes.measurePolicy, BoxLayouts.rememberBoxMeasurePolicy). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
