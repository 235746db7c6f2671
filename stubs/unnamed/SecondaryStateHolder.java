package unnamed;

/** Stand-in for Compose animation's ExitTransition (SecondaryStateHolder): how content exits, as its TransitionData (state). */
public final class SecondaryStateHolder {
    public final StateValue state;

    public SecondaryStateHolder(StateValue state) {
        this.state = state;
    }
}
