/*
 * Holds one recorded change as immutable values: its time, position, scale factor and pan offset,
 * plus the position it began from. Its only behaviour is the text form.
 */
package unnamed;

public final class HistoricalChange {
    public final long originalPosition;
    public final long panOffset;
    public final long position;
    public final float scaleFactor;
    public final long uptimeMillis;

    /**
     * The arguments are stored as given, with no checks. Their order (time, position, scale, pan,
     * original) differs from the order the fields are declared in, so positional callers must
     * follow this signature.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalPosition = originalPosition;
    }

    @Override
    public final String toString() {
        // position and panOffset are printed through Offset.format, not as raw longs.
        // originalPosition does not appear in the text.
        String format = Offset.format(this.position);
        String format2 = Offset.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + format + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + format2 + ")";
    }
}
