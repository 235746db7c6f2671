package unnamed;

/**
 * Stand-in for Compose UI's TextStyle: colour, font size in sp and weight
 * (400 normal, 500 medium, 700 bold). Unset colour is Colors.UNSPECIFIED, unset size 0.
 */
public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(Colors.UNSPECIFIED, 14.0F, 400);

    public final long color;
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(long color, float fontSize, int fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** This style with other's set values on top (TextStyle.merge). */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(Colors.isSpecified(other.color) ? other.color : color,
                other.fontSize > 0 ? other.fontSize : fontSize, other.fontWeight > 0 ? other.fontWeight : fontWeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyle && ((TextStyle) o).color == color && ((TextStyle) o).fontSize == fontSize
                && ((TextStyle) o).fontWeight == fontWeight;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Float.hashCode(fontSize)) * 31 + fontWeight;
    }
}
