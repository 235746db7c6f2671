package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * The stand-in toolkit's own node emitting, as the compiled Layout inline does it: start a node
 * group, create or reuse the node, set its policy and modifier; end closes it.
 */
final class ToolkitNodes {
    private ToolkitNodes() {
    }

    static DeactivatableNode start(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(DeactivatableNode.factory);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        return composer.currentNode();
    }

    /** A leaf node drawn by an Android view that viewFactory makes once from the context. */
    static DeactivatableNode startView(Composer composer, Modifier modifier, Function1 viewFactory) {
        DeactivatableNode node = start(composer, null, modifier);
        if (node.view == null) {
            node.view = (View) viewFactory.invoke(composer.context);
        }
        return node;
    }

    static void end(Composer composer) {
        composer.end(true);
    }

    static Context context(Composer composer) {
        return composer.context;
    }
}
