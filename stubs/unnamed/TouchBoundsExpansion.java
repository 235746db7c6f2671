package unnamed;

/**
 * Stand-in for Compose UI's TouchBoundsExpansion: how many px a
 * node's touch bounds reach beyond it on each side, packed 15 bits a side (start, top, end, bottom).
 */
public final class TouchBoundsExpansion {
    /** No expansion. */
    public static final long NONE = 0L;
    /** The class-init marker read where the companion is read; its value means nothing. */
    public static final int typeTag = 0;

    private TouchBoundsExpansion() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        return (start & 0x7FFFL) | (top & 0x7FFFL) << 15 | (end & 0x7FFFL) << 30 | (bottom & 0x7FFFL) << 45;
    }
}
