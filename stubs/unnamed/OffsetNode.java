package unnamed;

/** Stand-in for Compose foundation's OffsetNode (Modifier.offset): moves its content by x, y dp. */
public final class OffsetNode extends ModifierNode {
    public float x;
    public float y;
}
