package unnamed;

/**
 * Stand-in for Compose UI's DialogProperties (ComposeButtons.dialog's options): whether a
 * tap outside the dialog dismisses it.
 */
public final class DialogProperties {
    public final boolean dismissOnClickOutside;

    public DialogProperties(boolean dismissOnClickOutside) {
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
