/*
 * Draws a 4 dp track box holding a box filled to the progress fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Material 3's determinate LinearProgressIndicator (ProgressIndicatorOps.render): a 4 dp track with
 * the part progress() (0..1) of it filled. A colour of 0 takes the default (primary on the
 * secondary container).
 */
public final class ProgressIndicatorOps {
    private ProgressIndicatorOps() {
    }

    /**
     * strokeCap, gapSize and drawStopIndicator go unused here, unlike Material 3, which draws with
     * them.
     */
    public static void render(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        composer.startRestartGroup(-339970038);
        float fraction = ProgressIndicators.fraction(progress);
        Modifier track = SizeModifiers.height(modifier == null ? EmptyModifier.INSTANCE : modifier, 4.0F)
                .then(new BackgroundElement(trackColor != 0L ? trackColor : Locals.currentColor(ColorRoleDefaults.CONTAINER_ROLE, composer),
                        Shape.RECTANGLE));
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.CENTER_START, false), track);
        Modifier bar = SizeModifiers.height(new FillModifier(0, fraction), 4.0F)
                .then(new BackgroundElement(color != 0L ? color : Locals.currentColor(ColorRoleDefaults.DEFAULT_ROLE, composer), Shape.RECTANGLE));
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false), bar);
        ToolkitNodes.end(composer);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
