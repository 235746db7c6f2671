package unnamed;

/** Stand-in for Compose UI's FocusOwnerImpl (ComposeHost.getFocusOwner()): the focus target that has focus, or null. */
public final class FocusOwnerImpl {
    public FocusNode activeFocusNode;

    public FocusNode activeFocusNode() {
        return activeFocusNode;
    }
}
