package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class NoIndication {
    public static final NoIndication INSTANCE = new NoIndication();

    private NoIndication() {
    }
}
