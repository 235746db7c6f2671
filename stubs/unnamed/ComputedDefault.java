package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose runtime's ComputedValueHolder: a local's default computed from the other locals (compute gets the CompositionLocalMap). */
public final class ComputedDefault {
    public final Function1 compute;

    public ComputedDefault(Function1 compute) {
        this.compute = compute;
    }
}
