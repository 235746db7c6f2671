/*
 * Re-runs AbstractStructureDecoder.bindViewModel with the kept action and model whenever Compose
 * restarts this group, using the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind. Kind 2: AbstractStructureDecoder.bindViewModel(action, model) again. */
public final class ViewModelBinding implements Function2 {
    public final byte kind;
    public Function0 action;
    public EchoModel model;

    public ViewModelBinding(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Both fields must be set before Compose invokes this block, since they are passed on as
        // they stand.
        AbstractStructureDecoder.bindViewModel(action, model, (Composer) composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
