/*
 * Wraps an Android Path; bind takes each corner's x radius from its high 32 bits and y from its
 * low, as addRoundRect's pairs.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for Compose UI's Path (AndroidPath): an Android path. */
public final class Handle {
    public final Path path = new Path();

    /** path.addRoundRect(roundRect). */
    public static void bind(Handle handle, KeyData r) {
        long[] corners = {r.topLeftCornerRadius, r.topRightCornerRadius, r.bottomRightCornerRadius, r.bottomLeftCornerRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        handle.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }
}
