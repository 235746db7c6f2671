package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextSelection {

    public abstract int[] rangeBefore(int idx);

    public abstract int[] rangeFor(int idx);

    /** The shared pair filled with start and end, or null for a negative or empty range. */
    public final int[] indexPair(int start, int end) {
        // Example: (3, 3) and (-1, 4) return null; (2, 5) returns the pair {2, 5}.
        if (start >= 0 && end >= 0 && start != end) {
            // The same array comes back on every call, so a caller must copy the values before the
            // next call overwrites them.
            int[] pair = this.indexPair;
            pair[0] = start;
            pair[1] = end;
            return pair;
        }
        return null;
    }

    public final int[] indexPair = new int[2];

    public final String getText() {
        String text = this.text;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return text;
    }

    public String text;
}
