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

    /**
     * compositionLocalOf's SnapshotMutationPolicy (SentinelValue.STRUCTURAL_POLICY), or the
     * ComputedDefault of compositionLocalWithComputedDefaultOf; null for a static local.
     */
    public Object policy;

    /** The state a provider keeps for value: previous while it holds an equal value. */
    public StateRecord updatedStateOf(ProvidedValue value, StateRecord previous) {
        if (previous != null && java.util.Objects.equals(previous.value, value.value)) {
            return previous;
        }
        return new StateRecord(value.value);
    }

    /** Pairs this local with a value for a provider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
