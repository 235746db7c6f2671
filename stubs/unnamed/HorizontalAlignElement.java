package unnamed;

/**
 * Stand-in for Compose foundation's HorizontalAlignElement (ColumnScope.align): parent data placing
 * one child of a column by its own horizontal alignment instead of the column's.
 */
public final class HorizontalAlignElement implements Modifier {
    public HorizontalAlignment horizontal;
}
