package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextRenderer implements Function3 {
    public int value;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result = Unit.INSTANCE;
        int value = this.value;
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        rowScope.getClass();
        // enabled is false only when bit 0x10 is set and bit 0x01 clear. composer.shouldExecute then chooses
        // between drawing the number and calling composer.skipToGroupEnd.
        byte flagsValue = (byte) (flags & 0x11);
        boolean enabled = flagsValue != 16;
        if (composer.shouldExecute(flags & 1, enabled)) {
            Texts.text(String.valueOf(value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }
}
