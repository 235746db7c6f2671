/*
 * Runs one of two AbstractStructureDecoder drawing calls again when Compose restarts its group,
 * reusing the stored values, content and changed flags with the composer the caller supplies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the inlined CompositionLocalProvider: kind 1 calls
 * AbstractStructureDecoder.drawStateSections(values) again, kind 2 drawStateSection(values).
 */
public final class StateItemScope implements Function2 {
    public final byte kind;
    public Object values;
    public Function2 content;
    public int changed;

    public StateItemScope(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        // Kind 1 needs values to be a ProvidedValue array; any other kind casts it to a single
        // ProvidedValue, so a kind that does not match values fails with a ClassCastException.
        if (kind == 1) {
            AbstractStructureDecoder.drawStateSections((ProvidedValue[]) values, content, (Composer) composer, flags);
        } else {
            AbstractStructureDecoder.drawStateSection((ProvidedValue) values, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
