package unnamed;

/** Stand-in for Compose UI's VectorNode: a node of an ImageVector's tree, a group or a path (ShapeStyle). */
public abstract class VectorNode {
}
