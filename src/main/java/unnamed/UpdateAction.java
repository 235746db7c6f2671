package unnamed;

/** The button of the app-update card: start or install the update, try again, or allow installs. */
public enum UpdateAction {
    UPDATE,
    RETRY,
    ALLOW
}
