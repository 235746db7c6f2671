package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the head unit editor's app bar title (ConnectionSettingsContent variant 1): first, a DialogItem. */
public final class ItemLambda implements Function2 {
    public final byte kind;
    public Object first;

    public ItemLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextRenderer.render(((DialogItem) first).title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
