package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates and updates a
 * ModifierNode. The stand-in's layout reads the app's elements (PaddingElement, ...) by
 * their fields; create and update are kept for the elements' own code.
 */
public abstract class NodeElement implements Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
