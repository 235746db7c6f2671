package unnamed;

/** Box(modifier) with no content (ui.a): a layout node that only carries the modifier. */
public final class ui {
    private ui() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false), modifier);
        ToolkitNodes.end(composer);
    }
}
