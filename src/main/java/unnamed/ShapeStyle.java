/*
 * Stores each drawing attribute as a plain mutable field and defines value equality over all of
 * them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A path of a vector image (Compose UI's VectorPath): its name, path commands (items), fill and
 * stroke brushes with their alphas, stroke width, cap, join and miter, trim and fill type.
 */
public final class ShapeStyle extends VectorNode {
    public String label;
    public List items;
    public float startWidth;
    public float endWidth;
    public float radius;
    public float offsetX;
    public float offsetY;
    public float scale;
    public float rotation;

    public BrushStyle startBrush;
    public BrushStyle endBrush;
    public byte mode;
    public byte shape;
    public boolean enabled;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ShapeStyle.class != other.getClass()) {
            return false;
        }
        ShapeStyle shapeStyle = (ShapeStyle) other;
        // Requires the exact same class, so subclasses never compare equal. label must be non-null
        // because equals is called on it; the brushes and items are compared null-safely. Floats
        // use ==, so NaN never equals itself and 0.0 equals -0.0.
        return this.label.equals(shapeStyle.label) && Intrinsics.areEqual(this.startBrush, shapeStyle.startBrush) && this.startWidth == shapeStyle.startWidth && Intrinsics.areEqual(this.endBrush, shapeStyle.endBrush) && this.endWidth == shapeStyle.endWidth && this.radius == shapeStyle.radius && this.mode == shapeStyle.mode && this.shape == shapeStyle.shape && this.offsetX == shapeStyle.offsetX && this.offsetY == shapeStyle.offsetY && this.scale == shapeStyle.scale && this.rotation == shapeStyle.rotation && this.enabled == shapeStyle.enabled && Intrinsics.areEqual(this.items, shapeStyle.items);
    }

    /**
     * Builds the hash as a chain that multiplies by 31 and mixes in the fields in a fixed order:
     * label, items, start brush, start width, end brush, end width, radius, mode, shape, offsets,
     * scale and rotation. A null brush contributes 0, and enabled adds 1 or 0 at the end.
     */
    public int hashCode() {
        int startBrushHash;
        int labelHash = this.label.hashCode();
        int itemsHash = HashHelpers.hashList(this.items, labelHash * 31, 31);
        BrushStyle currentStartBrush = this.startBrush;
        if (currentStartBrush != null) {
            startBrushHash = currentStartBrush.hashCode();
        } else {
            startBrushHash = 0;
        }
        int startWidthHash = StringFormat.mixFloat(this.startWidth, (itemsHash + startBrushHash) * 31, 31);
        BrushStyle currentEndBrush = this.endBrush;
        int offsetYHash = StringFormat.mixFloat(this.offsetY, StringFormat.mixFloat(this.offsetX, StringFormat.mixByte(this.shape, StringFormat.mixByte(this.mode, StringFormat.mixFloat(this.radius, StringFormat.mixFloat(this.endWidth, (startWidthHash + (currentEndBrush != null ? currentEndBrush.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31);
        int rotationHash = StringFormat.mixFloat(this.rotation, StringFormat.mixFloat(this.scale, offsetYHash, 31), 31);
        return Integer.hashCode(this.enabled ? 1 : 0) + rotationHash;
    }
}
