package unnamed;

/**
 * Stand-in for Compose UI's vector PathNode: one command of a vector path (MoveTo, CurveTo,
 * QuadTo, VerticalTo ...). The app's subclasses pass one int, the compiled constructor's
 * flags, which is kept as written.
 */
public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) {
        this.flags = flags;
    }
}
