package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager as its context-menu actions
 * (CancelAction) use it: the field's value (a TextFieldValue) and onValueChange, the value last handed on
 * (lastValue), the selection the handles show, the handles and toolbar shown, and what dismisses
 * the menu. The app's text fields are platform EditTexts (TextFields), which select by themselves.
 */
public final class TextSelectionManager {
    /** Whether the field is active (CancelAction kind 0 answers the opposite). */
    public boolean active;
    public TextFieldValue value;
    public Function1 onValueChange;
    public TextFieldValue lastValue;
    /** The selection the handles show (a TextRange: start in the upper 32 bits, end in the lower). */
    public Long handleState;
    public HandleState handles = HandleState.None;
    public boolean showFloatingToolbar;
    public Function0 onDismiss;

    public TextFieldValue currentValue() {
        return value;
    }

    /** TextFieldValue(text, selection) with no composition. */
    public static TextFieldValue withSelection(AnnotatedString text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    /** enterSelectionMode: shows the selection handles, and the toolbar when asked. */
    public void refresh(boolean showFloatingToolbar) {
        this.handles = HandleState.Selection;
        this.showFloatingToolbar = showFloatingToolbar;
    }
}
