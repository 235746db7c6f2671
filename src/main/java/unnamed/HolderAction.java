package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the head unit screen's request card action (HeadUnitContent): scrolls the screen (target) back to its top, where the card is. */
public final class HolderAction implements Function0 {
    public final byte kind;
    public ScrollState target;

    public HolderAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.scrollBy(-target.value);
        return Unit.INSTANCE;
    }
}
