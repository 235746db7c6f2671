package unnamed;

/** Stand-in for Compose foundation's CrossAxisAlignment: where a row or column places a child across its axis. */
public abstract class CrossAxisAlignment {
}
