package unnamed;

/**
 * Stand-in for Compose UI's IntrinsicMeasurable with its measure, as WidthModifier calls it:
 * minIntrinsicWidth and maxIntrinsicWidth for a height, minIntrinsicHeight and maxIntrinsicHeight
 * for a width, measure.
 */
public interface IntrinsicMeasurable {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    AbstractLayoutBox measure(long constraints);
}
