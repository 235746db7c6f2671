package unnamed;

/** Library helpers the first commit calls through one name (Utilities). */
public final class Utilities {
    private Utilities() {
    }

    /** Compose's CompositionLocalProvider value resolution: the values as a map (previous is not needed: values are kept raw). */
    public static Source resolveProviders(ProvidedValue[] values, Source parentScope, Source previous) {
        java.util.HashMap<CompositionLocal, Object> map = new java.util.HashMap<>();
        for (ProvidedValue value : values) {
            if (value.canOverride || !parentScope.containsKey(value.local)) {
                map.put(value.local, value.value);
            }
        }
        return new Source(Source.EMPTY, map);
    }

    /** kotlin.time's convertDurationUnitOverflow(value, unit, MILLISECONDS). */
    public static long toMillis(long value, TimeSpanUnit unit) {
        return java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, unit.timeUnit);
    }

    /** Compose's AnimationState.animateDecay(spec, block) as compiled: suspends through continuation. */
    public static Object runAnimation(AnimatedValueState state, FloatDecaySpec spec, kotlin.jvm.functions.Function1 block,
            kotlin.coroutines.Continuation continuation) {
        return FlingDecayKt.animateDecay(state, spec, block, continuation);
    }
}
