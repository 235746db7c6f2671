package unnamed;

/**
 * Stand-in for Compose UI's LayoutModifierNode with its intrinsic measurements, as WidthModifier
 * implements it: maxIntrinsicWidth and minIntrinsicWidth for a height, minIntrinsicHeight and
 * maxIntrinsicHeight for a width, measure.
 */
public interface LayoutModifierNode {
    int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width);

    MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);
}
