/*
 * A RippleDrawable whose isProjected answer comes from the projected field, which getDirtyBounds
 * raises around the superclass call unless keepUnprojected is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public boolean keepUnprojected;
    public boolean projected;
    public RippleState rippleState;

    public ProjectedRippleDrawable(ColorStateList colorStateList, Drawable drawable, Drawable drawable2) {
        super(colorStateList, drawable, drawable2);
    }

    // Reports itself as projected only while the dirty bounds are computed.
    @Override
    public final Rect getDirtyBounds() {
        if (!this.keepUnprojected) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Reset unconditionally after the call, so isProjected reports false again outside
        // getDirtyBounds even if the field had been set directly.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
