package unnamed;

/**
 * Stand-in for Compose UI's LayoutModifierNode with its intrinsic measurements, under the first
 * commit's names (WidthModifier): V max and g min intrinsic width for a height, q min and D max
 * intrinsic height for a width, e measure.
 */
public interface m01 {
    int V(n81 scope, ha1 measurable, int height);

    int q(n81 scope, ha1 measurable, int width);

    int g(n81 scope, ha1 measurable, int height);

    int D(n81 scope, ha1 measurable, int width);

    MeasureResult e(MeasureScope scope, ha1 measurable, long constraints);
}
