/*
 * Unlike Compose, arrange takes no layout direction, so Start and End are never mirrored for
 * right-to-left, and the gap comes as an argument rather than from spacing.
 */
package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement:
 * how a row or column spreads its children along its main axis.
 */
public final class Arrangement {
    public static final int KIND_START = 0;
    public static final int KIND_END = 1;
    public static final int KIND_CENTER = 2;
    public static final int KIND_SPACE_BETWEEN = 3;
    public static final int KIND_SPACE_EVENLY = 4;
    public static final int KIND_SPACE_AROUND = 5;

    public static final Arrangement START = new Arrangement(KIND_START, 0.0F);
    public static final Arrangement TOP = START;
    public static final Arrangement END = new Arrangement(KIND_END, 0.0F);
    public static final Arrangement BOTTOM = END;
    public static final Arrangement CENTER = new Arrangement(KIND_CENTER, 0.0F);
    public static final Arrangement SPACE_BETWEEN = new Arrangement(KIND_SPACE_BETWEEN, 0.0F);
    public static final Arrangement SPACE_EVENLY = new Arrangement(KIND_SPACE_EVENLY, 0.0F);
    public static final Arrangement SPACE_AROUND = new Arrangement(KIND_SPACE_AROUND, 0.0F);

    public final int kind;
    /** Gap between children in dp. */
    public final float spacing;

    public Arrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /** Arrangement.spacedBy(dp): children start at the start, space dp apart. */
    public static Arrangement spacedBy(float space) {
        return new Arrangement(KIND_START, space);
    }

    /** Writes each child's offset into positions; total is the space to fill. */
    public void arrange(int total, int[] sizes, int gap, int[] positions) {
        int n = sizes.length;
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        used += gap * Math.max(0, n - 1);
        // Clamped at zero, so overflowing End or Center children start at 0, where Compose lets
        // their offsets go negative.
        float free = Math.max(0, total - used);
        float pos;
        float extra = 0;
        switch (kind) {
            case KIND_END:
                pos = free;
                break;
            case KIND_CENTER:
                pos = free / 2;
                break;
            case KIND_SPACE_BETWEEN:
                pos = 0;
                extra = n > 1 ? free / (n - 1) : 0;
                break;
            case KIND_SPACE_EVENLY:
                extra = free / (n + 1);
                pos = extra;
                break;
            case KIND_SPACE_AROUND:
                extra = n > 0 ? free / n : 0;
                pos = extra / 2;
                break;
            default:
                pos = 0;
        }
        for (int i = 0; i < n; i++) {
            positions[i] = Math.round(pos);
            pos += sizes[i] + gap + extra;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Arrangement && ((Arrangement) o).kind == kind && ((Arrangement) o).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(spacing);
    }
}
