package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose UI's VectorComponent as a vector painter (FlippedPainter) draws it: the
 * toolkit's vector image is an Android Drawable (a VectorDrawable), drawn over the size drawn with
 * the alpha and colour filter given; colorFilterState holds the vector's own tint filter.
 */
public final class VectorComponent {
    public final Drawable vector;
    public final MutableState colorFilterState = new MutableState(null);

    public VectorComponent(Drawable vector) {
        this.vector = vector;
    }

    public void draw(DrawScope scope, float alpha, ColorFilter filter) {
        scope.drawDrawable(vector, alpha, filter);
    }
}
