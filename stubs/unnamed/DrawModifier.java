package unnamed;

/**
 * Stand-in for Compose UI's DrawModifierNode (DrawModifier): a Modifier.Node that draws in its
 * layout's space, around the content it wraps (ContentDrawScope.drawContent).
 */
public interface DrawModifier {
    void draw(ContentDrawScope scope);
}
