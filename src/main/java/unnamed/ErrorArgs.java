/*
 * Redraws error when Compose reruns the recorded scope; invoke ignores its second argument and
 * always passes updateChangedFlags(1) as the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind. Kind 0: AbstractStructureDecoder.drawError(error) again. */
public final class ErrorArgs implements Function2 {
    public final byte kind;
    public EchoResult error;

    public ErrorArgs(byte kind) {
        this.kind = kind;
    }

    /**
     * kind is not checked, so every instance draws error whatever its kind.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        AbstractStructureDecoder.drawError(error, (Composer) composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
