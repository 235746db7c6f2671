package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Updater as inlined in the app's node emitters (mh0.J,
 * ComposeHelpers.set, ComposeNodes.set, NodeUpdater.set, Composables.set): writes a property of the
 * current node through a setter (PackageVerifier.SET_MEASURE_POLICY and its siblings) when it is new
 * or changed.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        Object old = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
        }
        composer.apply(value, setter);
    }

    /**
     * The compiled key-hash step that follows set(SET_KEY_HASH, ...): the node's key hash is already
     * written by that set, so nothing is left to do.
     */
    public static void updateKeyHash(Composer composer) {
    }

    /** The compiled key-hash step in its long form: writes hash when inserting or changed. */
    public static void updateKeyHash(int hash, Composer composer, int hashAgain, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hashAgain, setter);
    }
}
