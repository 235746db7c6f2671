package unnamed;

/** Stand-in for Compose animation's AnimationVector (VectorValue): a fixed number of float components. */
public abstract class VectorValue {
    public abstract VectorValue newVector();

    public abstract int size();

    public abstract float get(int index);

    public abstract void set(float value, int index);
}
