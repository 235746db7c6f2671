package unnamed;

import android.widget.ProgressBar;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's progress indicators: hosted Android ProgressBars. The
 * indeterminate circular one is 40 dp; the linear ones fill the modifier's width. Colours, stroke
 * and gap parameters are taken as the compiled calls pass them and left to the platform look.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): indeterminate. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1739082086);
        Modifier m = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        show(composer, m.then(new SizeElement(40.0F, 40.0F, 40.0F, 40.0F, false)), false, null);
        composer.endRestartGroup();
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize): indeterminate. */
    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.startRestartGroup(-476865359);
        show(composer, modifier == null ? EmptyModifier.INSTANCE : modifier, true, null);
        composer.endRestartGroup();
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator): progress() in 0..1. */
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        composer.startRestartGroup(-339970038);
        show(composer, modifier == null ? EmptyModifier.INSTANCE : modifier, true, progress);
        composer.endRestartGroup();
    }

    private static void show(Composer composer, Modifier modifier, boolean horizontal, Function0 progress) {
        DeactivatableNode node = ToolkitNodes.startView(composer, modifier, context -> horizontal
                ? new ProgressBar((android.content.Context) context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar((android.content.Context) context));
        ProgressBar bar = (ProgressBar) node.view;
        bar.setIndeterminate(progress == null);
        if (progress != null) {
            bar.setMax(1000);
            bar.setProgress(Math.round(fraction(progress) * 1000));
        }
        ToolkitNodes.end(composer);
    }

    /** progress() limited to 0..1, NaN as it is (ProducerTask kind 4, the indicators' coercedProgress). */
    static float fraction(Function0 progress) {
        ProducerTask coerced = new ProducerTask((byte) 4);
        coerced.payload = progress;
        return ((Number) coerced.invoke()).floatValue();
    }
}
