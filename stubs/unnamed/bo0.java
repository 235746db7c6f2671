package unnamed;

/**
 * Stand-in for Compose foundation's HorizontalAlignElement (ColumnScope.align): parent data placing
 * one child of a column by its own horizontal alignment a instead of the column's.
 */
public final class bo0 implements Modifier {
    public HorizontalAlignment a;
}
