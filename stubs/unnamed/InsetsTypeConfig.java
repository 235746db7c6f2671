package unnamed;

/** The inset types of this phone's API level (InsetsTypeConfigHolder.config; InsetsTypes.api34 or legacy). */
public final class InsetsTypeConfig {
    public InsetsTypes verifier;
}
