package unnamed;

/** The velocity vector of an AnimatedFloatState (Compose's AnimationVector1D); no file reads it. */
public final class AnimationVector1D extends AnimVector {
    public float value;

    @Override
    public void reset() {
        value = 0.0F;
    }
}
