package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose UI's ComposedModifier: an element whose modifier is made during
 * composition by factory(Modifier, Composer, changed); Modifiers.materialize expands it.
 */
public final class ComposedModifier implements Modifier {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
