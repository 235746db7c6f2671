package unnamed;

import kotlin.jvm.functions.Function1;

/** The Modifier.Node a ScopeNodeFactory makes: its slot function and a packed state word. */
public final class ScopeNode extends ModifierNode {
    public Function1 slot;
    public long state;
}
