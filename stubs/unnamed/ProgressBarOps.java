package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's clickable Surface (ProgressBarOps.render): the shape filled with color, a tap runs
 * onClick, content gets contentColor. The stand-in toolkit draws neither the border nor elevations.
 */
public final class ProgressBarOps {
    private ProgressBarOps() {
    }

    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderLine border, InteractionFeed interactionSource, Function2 content,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1164547968);
        Modifier surface = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new BackgroundElement(color, shape))
                .then(new ClickableElement(enabled, onClick));
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, true), surface);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(contentColor)});
        content.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
