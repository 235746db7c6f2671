package unnamed;

/**
 * Stand-in for Compose UI's Placeable.PlacementScope: the receiver of a placement block, which
 * places each measured child at a position in its parent.
 */
public final class PlacementScope {
    public static final PlacementScope INSTANCE = new PlacementScope();

    public void place(AbstractLayoutBox placeable, int x, int y) {
        placeable.draw((long) x << 32 | (y & 0xFFFFFFFFL), 0.0F, null);
    }

    public void placeRelative(AbstractLayoutBox placeable, int x, int y) {
        place(placeable, x, y);
    }
}
