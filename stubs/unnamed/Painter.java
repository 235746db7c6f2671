package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose UI's Painter: something drawn in a DrawScope with an alpha and colour filter,
 * with an intrinsic size (a packed Size). The toolkit shows painters as Android Drawables
 * (toDrawable), by default one that draws the painter on its canvas.
 */
public abstract class Painter {
    /** The alpha (0..1) and colour filter applied to this painter; drawPainter draws with them. */
    protected float appliedAlpha = 1.0F;
    protected unnamed.ColorFilter appliedColorFilter;

    public void applyAlpha(float alpha) {
        this.appliedAlpha = alpha;
    }

    public void applyColorFilter(unnamed.ColorFilter colorFilter) {
        this.appliedColorFilter = colorFilter;
    }

    public abstract long intrinsicSize();

    public abstract void drawPainter(DrawScope draw);

    /** A drawable for the given context that draws this painter in its bounds. */
    public Drawable toDrawable(Context context) {
        Painter painter = this;
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                long size = DrawScope.packSize(getBounds().width(), getBounds().height());
                painter.drawPainter(new DrawScope(new DrawContext(canvas, size),
                        getLayoutDirection() == android.util.LayoutDirection.RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr));
            }

            @Override
            public int getIntrinsicWidth() {
                return Math.round(DrawScope.width(painter.intrinsicSize()));
            }

            @Override
            public int getIntrinsicHeight() {
                return Math.round(DrawScope.height(painter.intrinsicSize()));
            }

            @Override
            public void setAlpha(int alpha) {
                painter.applyAlpha(alpha / 255.0F);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                painter.applyColorFilter(colorFilter == null ? null : new unnamed.ColorFilter(colorFilter));
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
