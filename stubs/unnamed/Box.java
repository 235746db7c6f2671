package unnamed;

/** Box(modifier) with no content: a layout node that only carries the modifier. */
public final class Box {
    private Box() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false), modifier);
        ToolkitNodes.end(composer);
    }
}
