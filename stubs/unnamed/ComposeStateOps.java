/*
 * Appends a semantics element to a modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose UI's Modifier.semantics(mergeDescendants, properties) (ComposeStateOps.withSemantics). */
public final class ComposeStateOps {
    private ComposeStateOps() {
    }

    public static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
