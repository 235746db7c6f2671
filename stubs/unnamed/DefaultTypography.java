package unnamed;

/** Stand-in for a library's composition-local default object (ProviderFactory returns it); no member of it is read. */
public final class DefaultTypography {
    public static final DefaultTypography INSTANCE = new DefaultTypography();

    private DefaultTypography() {
    }
}
