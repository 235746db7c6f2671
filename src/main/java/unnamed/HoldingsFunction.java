/*
 * Exposes EntryMatcher.holdings as a three-argument function object: invoke passes on the entry
 * list and the link state and drops the trailing continuation argument.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HoldingsFunction extends FunctionReferenceImpl implements Function3 {
    public static final HoldingsFunction HOLDINGS;

    public HoldingsFunction(int arity, Class<?> owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }

    @Override
    public Object invoke(Object entries, Object linkState, Object continuation) {
        // continuation is ignored; only the list and the connection state are passed on.
        return EntryMatcher.holdings((List) entries, (LinkState) linkState);
    }

    static {
        // Arity 3 counts the continuation, and the name and signature describe the referenced
        // method for reflection and equality.
        HoldingsFunction holdingsFunction = new HoldingsFunction(3, EntryMatcher.class, "holdings", "holdings(Ljava/util/List;Lcom/renrabex/store/data/jobs/ConnectionState;)Lcom/renrabex/store/data/jobs/Holdings;");
        HOLDINGS = holdingsFunction;
    }
}
