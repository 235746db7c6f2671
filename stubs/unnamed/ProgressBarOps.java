package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's Surface (ProgressBarOps.render; ButtonFactory.button for the one that isn't clickable):
 * the shape filled with color, a tap runs onClick, content gets contentColor. The stand-in toolkit
 * draws neither the border nor elevations.
 */
public final class ProgressBarOps {
    private ProgressBarOps() {
    }

    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, InteractionFeed interactionSource, Function2 content,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1164547968);
        Modifier surface = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new BackgroundElement(color, shape))
                .then(new ClickableElement(enabled, onClick));
        show(surface, contentColor, content, composer);
        composer.endRestartGroup();
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, content) that isn't clickable.
     * Default-mask bit 3 (8): contentColor is the content colour in force.
     */
    public static void render(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        long usedContentColor = (defaults & 8) != 0 ? (Long) composer.consume(TypographyLocals.LOCAL_CONTENT_COLOR) : contentColor;
        show((modifier == null ? EmptyModifier.INSTANCE : modifier).then(new BackgroundElement(color, shape)), usedContentColor, content, composer);
        composer.endRestartGroup();
    }

    /** The surface's box (surface: its modifier) with content under contentColor. */
    private static void show(Modifier surface, long contentColor, Function2 content, Composer composer) {
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, true), surface);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(contentColor)});
        content.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
    }
}
