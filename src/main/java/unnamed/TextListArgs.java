/*
 * Runs one of two AbstractStructureDecoder drawing calls again from three stored arguments when
 * Compose restarts the group; what each slot holds depends on kind, and the flags are built from 1
 * alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks by kind: 16 calls AbstractStructureDecoder.drawTextList(second, third, first) again,
 * 17 drawPairing(second, first, third).
 */
public final class TextListArgs implements Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public TextListArgs(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 16 passes second as the list, third as the text and first as the callback; any
        // other kind takes second as the EchoState and both first and third as callbacks.
        if (kind == 16) {
            AbstractStructureDecoder.drawTextList((java.util.List) second, (String) third, (Function1) first, (Composer) composer,
                    ComposeFlags.updateChangedFlags(1));
        } else {
            AbstractStructureDecoder.drawPairing((EchoState) second, (Function1) first, (Function1) third, (Composer) composer,
                    ComposeFlags.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }
}
