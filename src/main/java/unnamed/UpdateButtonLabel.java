package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kind 4: the label of the update card's button (RowScope content) for its UpdateAction, the
 * label kind for it: ActionRowLambda kind 11 "See the update" for UPDATE, 12 "Try again"
 * for RETRY, 14 "Allow" for ALLOW.
 */
public final class UpdateButtonLabel implements Function3 {
    public final byte kind;
    public UpdateAction action;

    public UpdateButtonLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        byte label = action == UpdateAction.UPDATE ? (byte) 11 : action == UpdateAction.RETRY ? (byte) 12 : (byte) 14;
        return new ActionRowLambda(label).invoke(scope, composer, changed);
    }
}
