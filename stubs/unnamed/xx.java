package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for what Compose foundation's text field hands its setSelection action (xx;
 * ComposeRouteHandler kind 5): the offset mapping (x), whether the field is enabled (w), its value
 * (u), its selection state (y) and, in v.v, its onValueChange.
 */
public final class xx {
    public pj1 x;
    public boolean w;
    public TextFieldValue u;
    public TextLayoutState y;
    public final Callbacks v = new Callbacks();

    /** The field's callbacks: v is onValueChange (given the new TextFieldValue). */
    public static final class Callbacks {
        public Function1 v;
    }
}
