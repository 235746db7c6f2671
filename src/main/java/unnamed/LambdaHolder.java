package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks that hand scope a fixed value, by kind: the catalogue's filter chips (1 Updates,
 * 2 Installed, 4 All: a FilterMode) and the agent section's restart buttons (6 "hmi-restart", 7
 * "required": the restart kind). Kind 0 is a text magnifier's size callback (ComposeRouteHandler):
 * it stores the DpSize it gets, in px of density first, as an IntSize in state second.
 */
public final class LambdaHolder implements Function0, Function1 {
    public final byte kind;
    public Function1 scope;
    public Density first;
    public MutableState second;

    public LambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        long dp = (Long) size;
        long width = first.roundToPx(Float.intBitsToFloat((int) (dp >> 32)));
        long height = first.roundToPx(Float.intBitsToFloat((int) dp));
        second.setValue(IntSize.box(width << 32 | height & 0xFFFFFFFFL));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                scope.invoke(FilterMode.Updates.INSTANCE);
                break;
            case 2:
                scope.invoke(FilterMode.Installed.INSTANCE);
                break;
            case 4:
                scope.invoke(FilterMode.All.INSTANCE);
                break;
            case 6:
                scope.invoke("hmi-restart");
                break;
            case 7:
                scope.invoke("required");
                break;
            default:
                throw new IllegalStateException("LambdaHolder kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
