package unnamed;

/** Stand-in for Compose UI's FontSynthesis box: value's bits allow synthesized weight (1) and style (2). */
public final class FontSynthesis {
    public final int value;

    private FontSynthesis(int value) {
        this.value = value;
    }

    public static FontSynthesis box(int value) {
        return new FontSynthesis(value);
    }
}
