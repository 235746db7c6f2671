package unnamed;

public final class TextRenderer implements ej0 {
    public int value;

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        vm2 result = vm2.a;
        int value = this.value;
        w02 rowScope = (w02) p1;
        vj0 composer = (vj0) p2;
        int flags = ((Integer) p3).intValue();
        rowScope.getClass();
        // enabled is false only when bit 0x10 is set and bit 0x01 clear. composer.N then chooses
        // between drawing the number and calling composer.Q.
        byte flagsValue = (byte) (flags & 0x11);
        boolean enabled = flagsValue != 16;
        if (composer.N(flags & 1, enabled)) {
            TextComposables.b(String.valueOf(value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.Q();
        }
        return result;
    }
}
