package unnamed;

/** Stand-in for Compose animation's AnimationState (AnimatedValueState): the animated value as state. */
public final class AnimatedValueState {
    public final MutableState valueState;

    public AnimatedValueState(Object initial) {
        this.valueState = new MutableState(initial);
    }
}
