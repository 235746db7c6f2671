package unnamed;

/** Stand-in for Compose UI's Brush: what fills or strokes a vector path; ShapeStyle only compares and hashes it. */
public abstract class BrushStyle {
}
