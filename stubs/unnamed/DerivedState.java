package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose runtime's derivedStateOf: a state whose value is calculation's result at each read. */
public final class DerivedState {
    private DerivedState() {
    }

    public static StateHandle derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }
}
