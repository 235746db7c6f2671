package unnamed;

/**
 * Stand-in for Compose UI's ContentDrawScope: the DrawScope a draw modifier (DrawModifier) draws
 * in, where drawContent draws what the modifier wraps (content) on the same canvas.
 */
public final class ContentDrawScope extends DrawScope {
    private final Runnable content;

    public ContentDrawScope(DrawContext drawContext, LayoutDirection layoutDirection, Runnable content) {
        super(drawContext, layoutDirection);
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
