package unnamed;

/**
 * Stand-in for Compose UI's IntrinsicMeasurable with its measure, under the first commit's names
 * (WidthModifier): Q min and c0 max intrinsic width, g min and d0 max intrinsic height, e measure.
 */
public interface ha1 {
    int Q(int height);

    int c0(int height);

    int g(int width);

    int d0(int width);

    AbstractLayoutBox e(long constraints);
}
