/*
 * Lays out a ScreenState inside a composer restart group in one of two ways, and after closing the
 * group each method hands the returned scope a ToggleLayoutAction holding the same state (kind 0
 * compact, kind 1 expanded) so the layout can be redrawn later.
 */
package unnamed;

/**
 * A list-and-detail screen's two arrangements (ToggleLayoutAction): a compact window shows the
 * detail in place of the list while one is chosen, an expanded one shows the list beside it.
 */
public final class Screens {
    private Screens() {
    }

    public static void compactLayout(ScreenState state, Composer composer, int changed) {
        composer.startRestartGroup(-1581960213);
        // A width-filling box aligned top-start; exactly one of detail or list is drawn in it.
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false), SizeModifiers.FILL_MAX_WIDTH);
        (state.detail != null ? state.detail : state.list).invoke(composer, 0);
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When endRestartGroup returns null, no restart block is set.
        if (scope != null) {
            ToggleLayoutAction restart = new ToggleLayoutAction((byte) 0);
            restart.state = state;
            scope.block = restart;
        }
    }

    public static void expandedLayout(ScreenState state, Composer composer, int changed) {
        composer.startRestartGroup(-1581960214);
        // The row places its children 24 dp apart and top-aligned; with no detail it holds the
        // list alone.
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(24.0F), VerticalAlignment.TOP, composer, 0), SizeModifiers.FILL_MAX_WIDTH);
        state.list.invoke(composer, 0);
        if (state.detail != null) {
            state.detail.invoke(composer, 0);
        }
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ToggleLayoutAction restart = new ToggleLayoutAction((byte) 1);
            restart.state = state;
            scope.block = restart;
        }
    }
}
