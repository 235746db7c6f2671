/*
 * Equality checks all four colours; hashCode, unlike Material 3's, mixes only container and
 * content.
 */
package unnamed;

/** Stand-in for Material 3's ButtonColors: container and content colours, enabled and disabled. */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ButtonColors)) {
            return false;
        }
        ButtonColors c = (ButtonColors) o;
        return c.containerColor == containerColor && c.contentColor == contentColor
                && c.disabledContainerColor == disabledContainerColor && c.disabledContentColor == disabledContentColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor);
    }
}
