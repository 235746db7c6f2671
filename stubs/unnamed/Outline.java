package unnamed;

/** Stand-in for Compose UI's Outline (ResultChecker in OutlineShape): a shape's outline at a size. */
public abstract class Outline {
    /** The outline's bounds (Outline.bounds). */
    public abstract Bounds toQuad();
}
