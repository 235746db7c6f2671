package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's LazyListMeasuredItem as LazyItemsMeasurer fills it: one item's
 * placeables, sizes along and across the main axis, and what places it.
 */
public final class MeasuredItem {
    public int index;
    public List placeables;
    public boolean vertical;
    public Alignment alignment;
    public Arrangement arrangement;
    public LayoutDirection layoutDirection;
    public long offset;
    public Object key;
    public Object contentType;
    public LazyAnimator animator;
    public int mainAxisLayoutSize;
    public int mainAxisSize;
    public int crossAxisSize;
    public int[] offsets;
    public int width;
    public int height;
    public int extraWidth;
    public int extraHeight;
}
