package unnamed;

/** Stand-in for Compose animation's ExitTransition: how content exits, as its TransitionData (state). */
public final class ExitTransition {
    public final TransitionData state;

    public ExitTransition(TransitionData state) {
        this.state = state;
    }
}
