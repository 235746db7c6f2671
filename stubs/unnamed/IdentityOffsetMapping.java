package unnamed;

/** Stand-in for Compose UI's OffsetMapping between a text and its transformed form; INSTANCE is the identity. */
public final class IdentityOffsetMapping {
    public static final IdentityOffsetMapping INSTANCE = new IdentityOffsetMapping();

    private IdentityOffsetMapping() {
    }
}
