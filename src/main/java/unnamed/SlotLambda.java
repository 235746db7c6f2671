package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lazy list's item (content: the list's LazyLayoutItemProvider, key: the item's index, data: its key):
 * kind 0 draws it (the content of the item's group), any other kind is the restart lambda of
 * LazyLayoutItemProvider.render.
 */
public final class SlotLambda implements Function2 {

    public int key;

    public Object data;

    public LazyLayoutItemProvider content;

    public final byte kind;

    public SlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        Unit unit = Unit.INSTANCE;
        // kind 0 renders only when composer.shouldExecute allows it, and otherwise skips the
        // group. Any other kind always renders.
        switch (kind) {
            case 0 -> {
                LazyLayoutItemProvider content = this.content;
                int key = this.key;
                Object data = this.data;
                Composer composer = (Composer) p;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    content.render(key, data, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default -> {
                LazyLayoutItemProvider content = this.content;
                int key = this.key;
                Object data = this.data;
                Composer composer = (Composer) p;
                ((Integer) changed).getClass();
                content.render(key, data, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
