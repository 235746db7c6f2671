package unnamed;

/** Stand-in for Compose animation's MutableTransitionState (TransitionSource): the state a transition shows now. */
public final class TransitionSource {
    private final MutableState current;

    public TransitionSource(Object initial) {
        this.current = new MutableState(initial);
    }

    public Object getCurrentState() {
        return current.getValue();
    }

    public void setCurrentState(Object state) {
        current.setValue(state);
    }
}
