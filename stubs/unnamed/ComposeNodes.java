package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Updater.set as inlined in the app's node emitters (ComposeNodes.set,
 * ComposeHelpers.set, NodeUpdater.set, Composables.set, Updater.set): writes a property of the
 * current node through a setter (PackageVerifier.policyKey and its siblings) when it is new or changed.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        Object old = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
        }
        composer.apply(value, setter);
    }
}
