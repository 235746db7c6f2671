package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class DefaultSpacing {
    public static final DefaultSpacing INSTANCE = new DefaultSpacing();

    private DefaultSpacing() {
    }
}
