package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class DefaultElevation {
    public static final DefaultElevation INSTANCE = new DefaultElevation();

    private DefaultElevation() {
    }
}
