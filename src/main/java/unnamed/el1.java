package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class el1 extends Operation {

    /**
     * Shared instance; the constructor passes its three arguments to ql1 unchanged.
     */
    public static final el1 c = new el1(0, 1, 1);

    @Override
    public final void execute(OperationArguments context, NodeTarget applier, SlotBuffer r, ChangeTracker input, OperationScope output) {
        ScopeUpdateScope statementKey = (ScopeUpdateScope) context.valueAt(0);
        Set values = input.a;
        // If input.a is unset, nothing is recorded.
        if (values == null) {
            return;
        }

        eq1 entry = new eq1();
        entry.d = values;
        entry.e = new SlotList(new zj0[16]);
        VarHandle.storeStoreFence();
        SlotMap map = input.i;
        // The map is created on first use and stored back in input.i.
        if (map == null) {
            long[] emptyArray = q22.a;
            map = new SlotMap();
            input.i = map;
        }
        // The entry is stored under statementKey and also appended to input.e.
        map.set(statementKey, entry);
        input.e.add(new zj0(entry, -1));
    }

    public el1(int lp, int ap, int mp) {
        super(lp, ap, mp);
    }
}
