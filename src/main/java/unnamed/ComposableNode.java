package unnamed;

/**
 * Carries a mutable content function; nothing in this class sets it.
 */
public final class ComposableNode extends Plugin implements Target {
    public ComposableFunction content;
}
