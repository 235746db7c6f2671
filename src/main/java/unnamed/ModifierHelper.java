/*
 * Holds a composition local for a default transform, plus a helper that appends a path node
 * element to a modifier chain.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierHelper {

    public static final CompositionLocal defaultTransform = new CompositionLocal(new DefaultValueFactory((byte) 29));

    public static final Modifier chain(Modifier composeState, NodeKey function1, NodeFactory function0) {
        Modifier composeState2;
        // With a null factory the modifier comes back unchanged. Otherwise a new element carrying
        // the key and factory is appended through then.
        if (function0 == null) {
            return composeState;
        }

        PathNodeElement op = new PathNodeElement();
        op.key = function1;
        op.factory = function0;
        VarHandle.storeStoreFence();
        composeState2 = composeState.then(op);

        return composeState2;
    }
}
