package unnamed;

import kotlin.jvm.functions.Function1;

/** Key functions of animated content (KeyFunctions.IDENTITY: an item is its own key). */
public final class KeyFunctions {
    public static final Function1 IDENTITY = item -> item;

    private KeyFunctions() {
    }
}
