package unnamed;

/**
 * Stand-in for the colour holder that a compiled composable lambda receives as its argument
 * (ActionRowLambda kind 0, which fills a full-width bar with color).
 */
public final class SurfaceStyle {
    public final long color;

    public SurfaceStyle(long color) {
        this.color = color;
    }
}
