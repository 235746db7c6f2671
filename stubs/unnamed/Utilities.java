package unnamed;

/** Library helpers the app calls through one name (Utilities). */
public final class Utilities {
    private Utilities() {
    }

    /** Compose's CompositionLocalProvider value resolution: the values as a map (previous is not needed: values are kept raw). */
    public static CompositionLocalMap resolveProviders(ProvidedValue[] values, CompositionLocalMap parentScope, CompositionLocalMap previous) {
        java.util.HashMap<CompositionLocal, Object> map = new java.util.HashMap<>();
        for (ProvidedValue value : values) {
            if (value.canOverride || !parentScope.containsKey(value.local)) {
                map.put(value.local, value.value);
            }
        }
        return new CompositionLocalMap(CompositionLocalMap.EMPTY, map);
    }

    /** kotlin.time's convertDurationUnitOverflow(value, unit, MILLISECONDS). */
    public static long toMillis(long value, TimeSpanUnit unit) {
        return java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, unit.timeUnit);
    }

    /**
     * androidx.collection's MutableScatterSet.asMutableSet (wrapIntoSet): a java.util.Set over set's
     * occupied slots, reading and writing set itself.
     */
    public static java.util.Set<Object> wrapSet(HashSlotSet set) {
        return new java.util.AbstractSet<Object>() {
            @Override
            public java.util.Iterator<Object> iterator() {
                // The iterator copies the full slots (a metadata byte below 128) into a list when
                // it is made, so later changes to set do not show in it. androidx.collection's
                // wrapper walks the slots lazily instead.
                java.util.ArrayList<Object> occupied = new java.util.ArrayList<>();
                for (int slot = 0; slot < set.elements.length; slot++) {
                    if ((set.metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFFL) < 128L) {
                        occupied.add(set.elements[slot]);
                    }
                }
                java.util.Iterator<Object> items = occupied.iterator();
                return new java.util.Iterator<Object>() {
                    private Object last;

                    @Override
                    public boolean hasNext() {
                        return items.hasNext();
                    }

                    @Override
                    public Object next() {
                        last = items.next();
                        return last;
                    }

                    @Override
                    public void remove() {
                        set.remove(last);
                    }
                };
            }

            @Override
            public int size() {
                return set.getSize();
            }

            @Override
            public boolean contains(Object element) {
                return set.contains(element);
            }

            @Override
            public boolean add(Object element) {
                return set.add(element);
            }

            @Override
            public boolean remove(Object element) {
                return set.remove(element);
            }

            @Override
            public void clear() {
                set.clear();
            }
        };
    }

    /** Compose's AnimationState.animateDecay(spec, block) as compiled: suspends through continuation. */
    public static Object runAnimation(AnimatedValueState state, FloatDecaySpec spec, kotlin.jvm.functions.Function1 block,
            kotlin.coroutines.Continuation continuation) {
        return FlingDecayKt.animateDecay(state, spec, block, continuation);
    }
}
