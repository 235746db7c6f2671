package unnamed;

/**
 * Stand-in for Compose animation's DurationBasedAnimationSpec as KeyIndexBuilder (KeyframesSpec)
 * implements it: build (vectorize) makes the spec for values converted by converterHolder.
 */
public interface Builder {
    VectorizedKeyframesSpec build(ValueConverter converterHolder);
}
