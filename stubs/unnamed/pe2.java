package unnamed;

/** The velocity vector of an AnimatedFloatState (Compose's AnimationVector1D); no file reads it. */
public final class pe2 extends AnimVector {
    public float value;

    @Override
    public void reset() {
        value = 0.0F;
    }
}
