package unnamed;

/**
 * Stand-in for Compose UI's Density (DensityProvider, DensityScale): px per dp, and dp to px. The
 * toolkit's MeasureScope keeps its own int toPx (as LayoutPolicy uses it), so it does not extend
 * this.
 */
public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
