package unnamed;

/** Stand-in for Compose UI's LayoutModifierNode: a modifier node that measures and places its child. */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
