/*
 * Returns its rectangle unchanged as the outline's bounds.
 */
package unnamed;

/** Stand-in for Compose UI's Outline.Rectangle. */
public final class RectOutline extends Outline {
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }

    @Override
    public Bounds toQuad() {
        return rect;
    }
}
