/*
 * Mutable holder of layer transform values: scale 1, zero pivot, translation and rotation, camera
 * distance 8 and a color taken from GraphicsDefaults.
 */
package unnamed;

public final class GraphicsLayerState {
    public GraphicsLayerState() {
        int flags = GraphicsDefaults.flags;
        this.color = GraphicsDefaults.defaultColor;
    }

    public float scaleX = 1.0F;

    public float scaleY = 1.0F;

    public float pivotX;

    public float pivotY;

    public float translationX;

    public float translationY;

    public float rotation;

    public float cameraDistance = 8.0F;

    public long color;
}
