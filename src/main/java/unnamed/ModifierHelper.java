package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierHelper {

    public static final SpecValue defaultTransform = LocalFactory.staticLocalOf(new DefaultValueFactory((byte) 29));

    public static final ComposeState chain(ComposeState composeState, UnaryFunction function1, Producer function0) {
        ComposeState composeState2;
        // A null factory returns the state unchanged and adds no element.
        if (function0 == null) {
            return composeState;
        }

        PathNodeElement op = new PathNodeElement();
        op.key = function1;
        op.factory = function0;
        // Orders the field stores before the element is handed to then.
        VarHandle.storeStoreFence();
        composeState2 = composeState.then(op);

        return composeState2;
    }
}
