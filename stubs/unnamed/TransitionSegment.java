package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose animation's Transition.Segment (TransitionSegment): the state a transition
 * goes from (initialState) and the one it goes to (targetState).
 */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** Segment.isTransitioningTo (initial isTransitioningTo target): this segment goes from initial to target. */
    public boolean isTransitioningTo(Object initial, Object target) {
        return Objects.equals(initial, initialState) && Objects.equals(target, targetState);
    }
}
