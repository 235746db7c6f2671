package unnamed;

import kotlin.jvm.functions.Function1;

/** Grab-bag of library defaults (Defaults.*). */
public final class Defaults {
    /**
     * The function ByteDispatcher kind 9 maps its source's items with; set by the code that builds
     * kind 9, which is not in the project.
     */
    public static Function1 mapper;

    /** Empty arrays of a keyframes spec with no arc segments (KeyIndexBuilder). */
    public static final int[] EMPTY_KEYS = new int[0];
    public static final float[] EMPTY_WEIGHTS = new float[0];
    public static final float[] EMPTY_SCALES = new float[0];

    private Defaults() {
    }
}
