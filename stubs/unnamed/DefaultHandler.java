package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}
