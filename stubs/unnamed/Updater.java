package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Updater: the key-hash step of the app's inlined node emitters
 * (ComposeNodes.end, ComposeHelpers.updateKeyHash, StringFormat.updateKeyHash) and their last step
 * (StringFormat.emitContent). Updater.set is ComposeNodes.set.
 */
public final class Updater {
    private Updater() {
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

    /** The emitter's last step: the node's content, given changed, then the node's end. */
    public static void emitContent(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }
}
