package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holder for two public, mutable one-argument callbacks; both start as null.
 */
public final class CallbackPair {
    public Function1 first;
    public Function1 second;
}
