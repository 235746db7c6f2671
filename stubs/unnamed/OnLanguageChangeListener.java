package unnamed;

/** Stand-in for a library listener built with a mode flag (ProviderFactory kind 10). */
public final class OnLanguageChangeListener {
    public final int mode;

    public OnLanguageChangeListener(int mode) {
        this.mode = mode;
    }
}
