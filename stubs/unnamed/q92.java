package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose runtime's derivedStateOf (q92.b): a state whose value is calculation's result at each read. */
public final class q92 {
    private q92() {
    }

    public static StateHandle b(Function0 calculation) {
        return calculation::invoke;
    }
}
