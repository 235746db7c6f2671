package unnamed;

/**
 * Stand-in for Compose animation's Transition (LazyItem): the state shown now and the target. The
 * stand-in toolkit has no frame clock, so a transition settles as soon as its target is set.
 */
public final class LazyItem {
    public final TransitionSource transitionState;
    public final MutableState targetState;
    public final String label;

    public LazyItem(Object initial, String label) {
        this.transitionState = new TransitionSource(initial);
        this.targetState = new MutableState(initial);
        this.label = label;
    }

    public void animateTo(Object target) {
        targetState.setValue(target);
        transitionState.setCurrentState(target);
    }
}
