package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement block of a layout without children (LayoutPolicy kind 1 with none): places nothing. */
public final class EmptyLayoutData implements Function1 {
    public static final EmptyLayoutData INSTANCE = new EmptyLayoutData();

    private EmptyLayoutData() {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
