package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime's Saver (rememberSaveable's): how a remembered value is written to
 * a saveable form and made again from it.
 */
public final class Saver {
    public final Function1 save;
    public final Function1 restore;

    public Saver(Function1 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
