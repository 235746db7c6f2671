package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates as AxisScaler calls it, under the first commit's
 * names: M the size (width and height packed), t the position of a point of source in these
 * coordinates (localPositionOf; offsets packed as two float bits).
 */
public interface d01 {
    long M();

    long t(d01 source, long relativeToSource);
}
