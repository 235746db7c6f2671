package unnamed;

/**
 * Stand-in for Compose runtime's RecomposeScopeImplKt.updateChangedFlags (ComposeFlags,
 * IntCompat.updateChangedFlags): keeps the changed flags a restart passes on.
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** Turns "same" bits into "unknown, maybe same", as the runtime does for a restarted call. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
