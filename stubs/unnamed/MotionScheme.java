package unnamed;

/** Material 3's motion-scheme lookup (MotionSchemeKeyTokens.value): the spec of a motion. */
public final class MotionScheme {
    private MotionScheme() {
    }

    public static FiniteAnimationSpec value(MotionSchemeKeyTokens motion, Composer composer) {
        return new FiniteAnimationSpec(motion);
    }
}
