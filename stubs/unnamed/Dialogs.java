package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Dialog: the content is composed as an overlay above the screen; a tap
 * outside it runs onDismissRequest (when there is one). The dialog is shown while the caller keeps
 * emitting it and closes when it stops.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** Dialog(onDismissRequest, content). */
    public static void dialog(Function0 onDismissRequest, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-2032877254);
        DeactivatableNode root = (DeactivatableNode) composer.remember(DeactivatableNode::new);
        root.onDismissRequest = onDismissRequest;
        root.setMeasurePolicy(BoxMeasurePolicy.DEFAULT);
        root.setModifier(EmptyModifier.INSTANCE);
        composer.composeOverlay(root, content, 0);
        composer.endRestartGroup();
    }
}
