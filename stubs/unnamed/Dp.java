package unnamed;

/** Stand-in for Compose UI's Dp box: a length in dp. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static Dp of(float value) {
        return new Dp(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && Float.compare(((Dp) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
