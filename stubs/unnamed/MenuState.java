package unnamed;

/**
 * Stand-in for Compose UI's DialogProperties (MenuState, ComposeButtons.dialog's options): whether a
 * tap outside the dialog dismisses it.
 */
public final class MenuState {
    public final boolean dismissOnClickOutside;

    public MenuState(boolean dismissOnClickOutside) {
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
