package unnamed;

/**
 * Stand-in for Compose animation's SeekableTransitionState: the state of a
 * transition (transition) that seeks move, with the target they move it to (targetState) and how
 * far along the way it is (fraction, 0 to 1). Its current state is the one the transition shows.
 */
public final class SeekableTransitionState {
    public final Transition transition;
    public Object targetState;
    public float fraction;

    public SeekableTransitionState(Transition transition) {
        this.transition = transition;
        this.targetState = transition.targetState.getValue();
    }

    public Object getCurrentState() {
        return transition.transitionState.getCurrentState();
    }
}
