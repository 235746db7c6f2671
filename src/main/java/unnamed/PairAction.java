package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The head unit screen's header click (HeadUnitContent, kind 18): hands the head unit (second) to first. */
public final class PairAction extends Lambda implements Function0 {
    public final byte kind;
    public Function1 first;
    public Object second;

    public PairAction(byte kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke(second);
        return Unit.INSTANCE;
    }
}
