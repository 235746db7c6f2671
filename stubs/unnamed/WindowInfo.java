package unnamed;

/** Stand-in for Compose UI's WindowInfo: whether the host's window has focus, as state. */
public final class WindowInfo {
    public final MutableState focused = new MutableState(false);
}
