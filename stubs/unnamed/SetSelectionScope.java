package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for what Compose foundation's text field hands its setSelection action
 * (ComposeRouteHandler kind 5): the offset mapping, whether the field is enabled, its value, its
 * selection state and, in callbacks.onValueChange, its onValueChange.
 */
public final class SetSelectionScope {
    public OffsetMapping offsetMapping;
    public boolean enabled;
    public TextFieldValue value;
    public TextLayoutState selectionState;
    public final Callbacks callbacks = new Callbacks();

    /** The field's callbacks: onValueChange is given the new TextFieldValue. */
    public static final class Callbacks {
        public Function1 onValueChange;
    }
}
