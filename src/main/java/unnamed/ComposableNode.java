package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Carries a mutable content function; nothing in this class sets it.
 */
public final class ComposableNode extends Plugin implements Target {
    public Function3 content;
}
