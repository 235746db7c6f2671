package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier element with an optional block before and after its content (carried). */
public final class SourceModifier implements Modifier {
    public final Function1 before;
    public final Function1 after;

    public SourceModifier(Function1 before, Function1 after) {
        this.before = before;
        this.after = after;
    }
}
