package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates as AxisScaler calls it: getSize the size (width and
 * height packed), localPositionOf the position of a point of source in these coordinates (offsets
 * packed as two float bits).
 */
public interface LayoutCoordinates {
    long getSize();

    long localPositionOf(LayoutCoordinates source, long relativeToSource);
}
