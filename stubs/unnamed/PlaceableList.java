package unnamed;

import java.util.List;

/** Stand-in for Compose foundation's LazyListMeasureResult as PlaceableMeasure reads it: the visible MeasuredItems. */
public final class PlaceableList {
    public List items;
}
