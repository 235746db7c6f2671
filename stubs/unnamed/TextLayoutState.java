package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldSelectionState as SwitchTask's handle-position code
 * reads it: the drag position, the shown text, the dragged handle, the selection (start in the upper
 * 32 bits, end in the lower), the layout cache and the offset mapping.
 */
public abstract class TextLayoutState {
    /** The current text and selection. */
    public static final class Value {
        public final long selection;

        public Value(long selection) {
            this.selection = selection;
        }
    }

    /** The dragged handle (a ModeValue, or null). */
    public final MutableState handle = new MutableState(null);
    public TextLayoutCache layoutState;
    public OffsetMapping offsetMapping;

    public abstract Offset dragPosition();

    public abstract AnnotatedString text();

    public abstract Value currentValue();

    /** Whether the selection toolbar shows, and which handles (HandleState) the field shows (ComposeRouteHandler kind 5). */
    public boolean showFloatingToolbar;
    public HandleState handleState = HandleState.None;

    /** Shows the selection handles (and the toolbar when asked). */
    public void enterSelectionMode(boolean showFloatingToolbar) {
        this.showFloatingToolbar = showFloatingToolbar;
        this.handleState = HandleState.Selection;
    }

    public void setShowFloatingToolbar(boolean showFloatingToolbar) {
        this.showFloatingToolbar = showFloatingToolbar;
    }

    public void setHandleState(HandleState handleState) {
        this.handleState = handleState;
    }
}
