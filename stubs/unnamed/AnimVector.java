package unnamed;

/** Stand-in for Compose animation's AnimationVector: the animated values as a vector. */
public abstract class AnimVector {
    /** Sets every value to 0 (the zero vector a velocity starts from). */
    public abstract void reset();
}
