package unnamed;

/** Material 3's motion-scheme lookup (dg0.V = MotionSchemeKeyTokens.value): the spec of a motion. */
public final class dg0 {
    private dg0() {
    }

    public static qa2 V(ec1 motion, Composer composer) {
        return new qa2(motion);
    }
}
