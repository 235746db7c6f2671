package unnamed;

/** Stand-in for Compose animation's EnterTransition: how content enters, as its TransitionData (state). */
public final class EnterTransition {
    public final TransitionData state;

    public EnterTransition(TransitionData state) {
        this.state = state;
    }
}
