package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class DefaultMotion {
    public static final DefaultMotion INSTANCE = new DefaultMotion();

    private DefaultMotion() {
    }
}
