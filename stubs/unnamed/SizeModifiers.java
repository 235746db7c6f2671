package unnamed;

/**
 * Stand-in for Compose foundation's SizeKt: fills and fixed sizes.
 */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(0, 1.0F);
    public static final FillModifier FILL_MAX_HEIGHT = new FillModifier(1, 1.0F);
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(2, 1.0F);

    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /**
     * defaultMinSize(minWidth, minHeight) with a default mask (bit 1: minWidth, bit 2: minHeight
     * unspecified): minimums that the incoming constraints may override.
     */
    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight, int defaults) {
        return modifier.then(new SizeElement((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                Float.NaN, Float.NaN, false));
    }

    /** heightIn / widthIn style bounds (NaN for none). */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }
}
