package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class DefaultShapes {
    public static final DefaultShapes INSTANCE = new DefaultShapes();

    private DefaultShapes() {
    }
}
