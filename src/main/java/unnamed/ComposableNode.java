/*
 * Modifier node that keeps a three-argument function in its mutable content field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableNode extends ModifierNode implements TraversableNode {
    public Function3 content;
}
