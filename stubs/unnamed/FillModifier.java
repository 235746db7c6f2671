package unnamed;

/**
 * Stand-in for Compose foundation's FillElement: fills a fraction of the incoming max width,
 * height or both. Direction 0 width, 1 height, 2 both.
 */
public final class FillModifier implements Modifier {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /** Applies the fill to the constraints. */
    public long apply(long c) {
        int minW = ConstraintsUtil.minWidth(c);
        int maxW = ConstraintsUtil.maxWidth(c);
        int minH = ConstraintsUtil.minHeight(c);
        int maxH = ConstraintsUtil.maxHeight(c);
        if (direction != 1 && maxW != ConstraintsUtil.INFINITY) {
            int w = Math.max(minW, Math.round(maxW * fraction));
            minW = w;
            maxW = w;
        }
        if (direction != 0 && maxH != ConstraintsUtil.INFINITY) {
            int h = Math.max(minH, Math.round(maxH * fraction));
            minH = h;
            maxH = h;
        }
        return ConstraintsUtil.create(minW, maxW, minH, maxH);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillModifier && ((FillModifier) o).direction == direction && ((FillModifier) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
