package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the job card's button label (ComposeLambdaHost kind 8), the label kind for
 * it: UpdateActionContent kind 5 "Done" once the job (captured, a JobView) has ended, else kind 7
 * "Back".
 */
public final class LabelContent implements Function3 {
    public final byte kind;
    public Object captured;

    public LabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("LabelContent kind " + kind + " isn't known");
        }
        byte label = ((JobView) captured).isFinished() ? (byte) 5 : (byte) 7;
        return new UpdateActionContent(label).invoke(scope, composer, changed);
    }
}
