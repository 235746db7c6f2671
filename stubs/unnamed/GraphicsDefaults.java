package unnamed;

/** Compose UI's graphics-layer defaults as GraphicsLayerState reads them. */
public final class GraphicsDefaults {
    /** The class-init marker: reading it initialises the class; its value means nothing. */
    public static final int flags = 0;
    /** DefaultShadowColor: black. */
    public static final long defaultColor = Colors.BLACK;

    private GraphicsDefaults() {
    }
}
