package unnamed;

/** Stand-in for a Material defaults object whose class initialization ProviderFactory kind 21 triggers (defaultSize, in dp). */
public final class SizeDefaults {
    public static final float defaultSize = 48f;
}
