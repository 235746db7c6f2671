/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (its
 * serialization and Compose members belong to the other stand-ins). Lifecycle member: attach
 * is androidx.lifecycle's LegacySavedStateHandleController.attachHandleIfNeeded.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class Plugin {
    private static final String TAG_SAVED_STATE_HANDLE_CONTROLLER = "androidx.lifecycle.savedstate.vm.tag";

    private Plugin() {
    }

    /**
     * Re-attaches the saved-state handle controller of a view model made by the legacy saved-state
     * factory. Only that factory stores a controller under the tag, and no factory of this app is
     * one, so a view model here carries none and there is nothing to attach.
     */
    public static void attach(ViewModel viewModel, SavedStateLink registry, StateRegistry lifecycle) {
        AutoCloseable controller = viewModel.getCloseable(TAG_SAVED_STATE_HANDLE_CONTROLLER);
        if (controller == null) {
            return;
        }
        throw new IllegalStateException("Unexpected saved-state handle controller on " + viewModel);
    }

    /**
     * A package's icon (icon: the catalogue's image URL) in a 40 dp rounded slot, as an image
     * loader's composable draws it. The toolkit has no image loader, so the slot stays empty.
     */
    public static void packageIcon(String icon, Composer composer, int changed) {
        composer.startRestartGroup(-1913474102);
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.CENTER, false),
                Modifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 40.0F), Locals.currentColor(ColorRole.SurfaceContainer, composer),
                        Shape.rounded(8.0F)));
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
