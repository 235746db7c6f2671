package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's AppendedSemanticsElement (Modifier.semantics): a block that sets the
 * node's semantics properties on a Session. The stand-in toolkit carries it; nothing reads it yet.
 */
public final class SemanticsElement implements Modifier {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }
}
