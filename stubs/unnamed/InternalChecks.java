package unnamed;

/** Stand-in for Compose's InlineClassHelper checks (throwIllegalArgumentException). */
public final class InternalChecks {
    private InternalChecks() {
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
