package unnamed;

/** Stand-in for a text field's layout result (IndexPairLayout): text geometry and coordinate mapping. */
public final class IndexPairLayout {
    public final TextLayoutResult axis;
    /** Maps an offset in the window to the text layout's coordinates (packed float bits). */
    public final kotlin.jvm.functions.Function1 toLayout;

    public IndexPairLayout(TextLayoutResult axis, kotlin.jvm.functions.Function1 toLayout) {
        this.axis = axis;
        this.toLayout = toLayout;
    }

    public long toLayout(long position) {
        return (Long) toLayout.invoke(position);
    }
}
