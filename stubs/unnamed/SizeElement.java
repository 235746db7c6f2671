package unnamed;

/**
 * Stand-in for Compose foundation's SizeElement (Modifier.size / width / height / sizeIn): bounds in
 * dp, NaN for an unset bound.
 */
public final class SizeElement implements Modifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /** Narrows the constraints to this element's bounds, within the incoming ones. */
    public long apply(long c, float density) {
        // Always clamps to the incoming constraints, so enforceIncoming has no effect here;
        // Compose's SizeNode skips that clamp when it is false.
        int minW = ConstraintsUtil.minWidth(c);
        int maxW = ConstraintsUtil.maxWidth(c);
        int minH = ConstraintsUtil.minHeight(c);
        int maxH = ConstraintsUtil.maxHeight(c);
        int tMinW = Float.isNaN(minWidth) ? minW : clamp(Math.round(minWidth * density), minW, maxW);
        int tMaxW = Float.isNaN(maxWidth) ? maxW : clamp(Math.round(maxWidth * density), minW, maxW);
        int tMinH = Float.isNaN(minHeight) ? minH : clamp(Math.round(minHeight * density), minH, maxH);
        int tMaxH = Float.isNaN(maxHeight) ? maxH : clamp(Math.round(maxHeight * density), minH, maxH);
        return ConstraintsUtil.create(Math.min(tMinW, tMaxW), tMaxW, Math.min(tMinH, tMaxH), tMaxH);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement e = (SizeElement) o;
        // Ignores enforceIncoming, which Compose's SizeElement also compares.
        return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.minHeight, minHeight) == 0
                && Float.compare(e.maxWidth, maxWidth) == 0 && Float.compare(e.maxHeight, maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight);
    }
}
