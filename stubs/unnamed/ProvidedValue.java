package unnamed;

/** Stand-in for Compose runtime's ProvidedValue: a local and the value a provider gives it. */
public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;
    /** False for providesDefault: an existing value of the local is kept. */
    public boolean canOverride = true;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
