package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose UI's DrawScope as painters draw in it: the draw context (an Android canvas
 * and the size drawn, a packed Size: width and height as float bits) and the layout direction.
 */
public class DrawScope {
    private final DrawContext drawContext;
    private final LayoutDirection layoutDirection;

    public DrawScope(DrawContext drawContext, LayoutDirection layoutDirection) {
        this.drawContext = drawContext;
        this.layoutDirection = layoutDirection;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public long getSize() {
        return drawContext.size;
    }

    /** The middle of the size drawn, a packed Offset. */
    public long getCenter() {
        return packSize(width(getSize()) / 2.0F, height(getSize()) / 2.0F);
    }

    /** Draws drawable over the size drawn with alpha (0..1) and filter (none for null). */
    public void drawDrawable(Drawable drawable, float alpha, ColorFilter filter) {
        drawable.setBounds(0, 0, Math.round(width(getSize())), Math.round(height(getSize())));
        drawable.setAlpha(Math.round(alpha * 255.0F));
        drawable.setColorFilter(filter == null ? null : filter.nativeFilter);
        drawable.draw(drawContext.getCanvas());
    }

    /**
     * DrawScope.drawRect(color, topLeft, size) as compiled with its defaults mask: bit 1 takes
     * topLeft as the origin, bit 2 size as the size drawn less topLeft. The rectangle is filled
     * with color at full alpha, with no colour filter, over what is drawn already.
     */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = packSize(0.0F, 0.0F);
        }
        if ((defaults & 4) != 0) {
            size = packSize(width(scope.getSize()) - width(topLeft), height(scope.getSize()) - height(topLeft));
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Colors.toArgb(color));
        float left = width(topLeft);
        float top = height(topLeft);
        scope.getDrawContext().getCanvas().drawRect(left, top, left + width(size), top + height(size), paint);
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
