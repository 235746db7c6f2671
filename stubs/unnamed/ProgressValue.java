package unnamed;

/** Stand-in for Compose UI's Dp box (ProgressValue): a length in dp. */
public final class ProgressValue {
    public final float value;

    public ProgressValue(float value) {
        this.value = value;
    }

    public static ProgressValue of(float value) {
        return new ProgressValue(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProgressValue && Float.compare(((ProgressValue) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
