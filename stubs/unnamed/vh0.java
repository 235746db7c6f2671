package unnamed;

/** Stand-in for a grab-bag of Compose UI helpers (vh0): e packs a TextRange. */
public final class vh0 {
    private vh0() {
    }

    /** TextRange(start, end): start in the upper 32 bits, end in the lower. */
    public static long e(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
