package unnamed;

/**
 * Stand-in for Compose UI's Density (DensityProvider, DensityScale): px per dp, and dp to px (toPx)
 * or to whole px (roundToPx).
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
