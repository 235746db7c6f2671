package unnamed;

/**
 * Stand-in for Compose UI's Shape interface as OutlineShape implements it: the outline at a size.
 * (The toolkit draws its own Shape class, a rounded rectangle; this is the Compose interface.)
 */
public interface ShapeSpec {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
