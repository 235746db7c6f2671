package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's CompositionLocal (made by staticCompositionLocalOf /
 * compositionLocalOf): a key whose value comes from the nearest provider, else from its default.
 */
public final class CompositionLocal {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The default value, made once. */
    public Object getDefaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }

    /** Pairs this local with a value for a provider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
