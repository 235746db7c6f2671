package unnamed;

/**
 * Stand-in for Compose animation's Transition: the state shown now and the
 * target, and its animations (TransitionAnimationState). The stand-in toolkit has no frame clock, so a
 * transition settles as soon as its target is set; its play time runs from then.
 */
public final class Transition {
    public final MutableTransitionState transitionState;
    public final MutableState targetState;
    public final String label;
    /** The transition's animations (its TransitionAnimationStates). */
    public final java.util.ArrayList<TransitionAnimationState> animations = new java.util.ArrayList<>();
    private long startNanos = System.nanoTime();

    public Transition(Object initial, String label) {
        this.transitionState = new MutableTransitionState(initial);
        this.targetState = new MutableState(initial);
        this.label = label;
    }

    public void animateTo(Object target) {
        targetState.setValue(target);
        transitionState.setCurrentState(target);
        startNanos = System.nanoTime();
    }

    /** Nanoseconds since the transition last set its target. */
    public long getPlayTimeNanos() {
        return System.nanoTime() - startNanos;
    }
}
