package unnamed;

/** Stand-in for Compose animation's FiniteAnimationSpec as the motion scheme hands it out (MotionScheme.value): the motion it stands for. */
public final class FiniteAnimationSpec {
    public final MotionSchemeKeyTokens motion;

    public FiniteAnimationSpec(MotionSchemeKeyTokens motion) {
        this.motion = motion;
    }
}
