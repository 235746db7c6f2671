package unnamed;

/** Stand-in for Compose foundation's PaddingNode, the node PaddingElement creates: four paddings in dp. */
public final class PaddingNode extends ModifierNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;
}
