package unnamed;

/** Compose runtime's group data keys of providers (ComposerKeys; OpaqueKey provider, providerValues, providerMaps) and its internal-error report. */
public final class ComposerKeys {
    public static final Object PROVIDER = new Object();
    public static final Object PROVIDER_VALUES = new Object();
    public static final Object PROVIDER_MAPS = new Object();

    private ComposerKeys() {
    }

    /** composeRuntimeError: the composition is in a state it should never reach. */
    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + ").");
    }
}
