package unnamed;

/** Stand-in for Compose animation's MutableTransitionState: the state a transition shows now. */
public final class MutableTransitionState {
    private final MutableState current;

    public MutableTransitionState(Object initial) {
        this.current = new MutableState(initial);
    }

    public Object getCurrentState() {
        return current.getValue();
    }

    public void setCurrentState(Object state) {
        current.setValue(state);
    }
}
