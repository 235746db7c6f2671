package unnamed;

/**
 * Stand-in for Compose UI's LayoutNodeSubcompositionsState.Scope (NodeScope): the subcompose measure
 * scope of a SubcomposeLayout, with its layout direction, density and font scale. The toolkit does
 * not subcompose, so no implementation is made.
 */
public abstract class NodeScope implements SubcomposeMeasureScope {
    public LayoutDirection layoutDirection;
    public float density;
    public float fontScale;

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
