package unnamed;

/** Stand-in for Compose UI's FontStyle box: value is 0 normal, 1 italic. */
public final class FontStyle {
    public final int value;

    private FontStyle(int value) {
        this.value = value;
    }

    public static FontStyle box(int value) {
        return new FontStyle(value);
    }
}
