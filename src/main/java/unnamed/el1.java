package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class el1 extends ql1 {

    /**
     * Shared instance; the constructor passes its three arguments to ql1 unchanged.
     */
    public static final el1 c = new el1(0, 1, 1);

    @Override
    public final void a(hi0 context, le applier, y82 r, iy1 input, rl1 output) {
        gx1 statementKey = (gx1) context.d(0);
        Set values = input.a;
        // If input.a is unset, nothing is recorded.
        if (values == null) {
            return;
        }

        eq1 entry = new eq1();
        entry.d = values;
        entry.e = new be1(new zj0[16]);
        VarHandle.storeStoreFence();
        sd1 map = input.i;
        // The map is created on first use and stored back in input.i.
        if (map == null) {
            long[] emptyArray = q22.a;
            map = new sd1();
            input.i = map;
        }
        // The entry is stored under statementKey and also appended to input.e.
        map.n(statementKey, entry);
        input.e.b(new zj0(entry, -1));
    }

    public el1(int lp, int ap, int mp) {
        super(lp, ap, mp);
    }
}
