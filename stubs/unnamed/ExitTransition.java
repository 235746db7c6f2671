package unnamed;

/** Stand-in for Compose animation's ExitTransition: how content exits, as its TransitionData (state). */
public final class ExitTransition {
    public final StateValue state;

    public ExitTransition(StateValue state) {
        this.state = state;
    }
}
