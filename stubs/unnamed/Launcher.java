package unnamed;

/** Holder whose action LaunchAction hands to its scope function (both kinds). */
public final class Launcher {
    public Object action;
}
