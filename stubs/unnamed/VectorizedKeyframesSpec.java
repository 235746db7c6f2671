package unnamed;

/**
 * Stand-in for Compose animation's VectorizedKeyframesSpec as KeyframesSpec.vectorize
 * (KeyIndexBuilder.build) makes it: the keyframe times in order (indexes), each time's vector and
 * easing (slots), the duration in ms (flags), the default easing (owner), and the arc modes
 * (defaultKey) and interpolation arrays (weights, scales), empty until first used.
 */
public final class VectorizedKeyframesSpec {
    public IntList indexes;
    public MutableScatterMap slots;
    public short flags;
    public Easing owner;
    public int[] defaultKey;
    public float[] weights;
    public float[] weightsFront;
    public float[] weightsBack;
    public float[] scales;
}
