package unnamed;

/** Stand-in for Compose animation's EnterTransition: how content enters, as its TransitionData (state). */
public final class EnterTransition {
    public final StateValue state;

    public EnterTransition(StateValue state) {
        this.state = state;
    }
}
