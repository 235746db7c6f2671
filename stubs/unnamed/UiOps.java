package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Material 3 / Compose UI pieces the app calls through UiOps: Scaffold and the key of a KeyEvent. */
public final class UiOps {
    private UiOps() {
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, contentWindowInsets, content): the top bar above content, which
     * gets zero inner padding (the stand-in bars are laid out in the column, not over it).
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Function3 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1219521777);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_MAX_SIZE)
                .then(new BackgroundElement(Locals.currentColor(ColorRole.Background, composer), Shape.RECTANGLE));
        ToolkitNodes.start(composer, new ColumnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START), m);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(PaddingValues.of(0.0F), composer, 0);
        if (bottomBar != null) {
            bottomBar.invoke(composer, 0);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** Compose's KeyEvent.key: the Android key code in the upper 32 bits. */
    public static long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }
}
