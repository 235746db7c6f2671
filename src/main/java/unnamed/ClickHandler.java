package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click actions of ComposeLambdaHost's rows, by kind: 8 opens the dependency capturedOther (a
 * PackageRow) through captured (onOpenApp, given the package id); 20 confirms the deferred row
 * capturedOther (a DeferredItem) through captured (confirm, given its package id and version); 28
 * selects the option captured (an EchoSize) through capturedOther (onSelect).
 */
public final class ClickHandler implements Function0 {
    public final byte kind;
    public Object captured;
    public Object capturedOther;

    public ClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((Function1) captured).invoke(((PackageRow) capturedOther).id);
                break;
            case 20: {
                DeferredItem row = (DeferredItem) capturedOther;
                ((Function2) captured).invoke(row.packageId, row.version);
                break;
            }
            case 28:
                ((Function1) capturedOther).invoke(captured);
                break;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind + " isn't known");
        }
        return Unit.INSTANCE;
    }
}
