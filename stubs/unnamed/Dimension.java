package unnamed;

/** Stand-in for Compose UI's Dp value-class helpers as the files call them (Dp.equals-impl). */
public final class Dimension {
    private Dimension() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
