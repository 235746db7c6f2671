package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The echo test's size chips (ComposeLambdaHost kind 14), by kind, for the EchoSize captured: 0 its
 * label (as SelectLambda kind 28 writes it), 1 the chip's leading icon, which shows nothing (the
 * code doesn't say what it drew).
 */
public final class OptionLabel implements Function2 {
    public final byte kind;
    public Object captured;

    public OptionLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                SelectLambda label = new SelectLambda((byte) 28);
                label.first = captured;
                return label.invoke(composer, changed);
            }
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("OptionLabel kind " + kind + " isn't known");
        }
    }
}
