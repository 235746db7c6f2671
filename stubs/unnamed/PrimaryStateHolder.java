package unnamed;

/** Stand-in for Compose animation's EnterTransition (PrimaryStateHolder): how content enters, as its TransitionData (state). */
public final class PrimaryStateHolder {
    public final StateValue state;

    public PrimaryStateHolder(StateValue state) {
        this.state = state;
    }
}
