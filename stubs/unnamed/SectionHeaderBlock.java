package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeButtons.dialogHost ({@code new SectionHeaderBlock((byte) 0)}): calls it
 * again with the content (first), the caller's changed flags (second), onDismissRequest (third), the
 * modifier (fourth) and the DialogProperties (fifth).
 */
public final class SectionHeaderBlock implements Function2 {
    public final byte kind;
    public ComposableSlot first;
    public int second;
    public Function0 third;
    public Modifier fourth;
    public DialogProperties fifth;

    public SectionHeaderBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeButtons.dialogHost(third, fourth, fifth, first, (Composer) composer, ComposeFlags.updateChangedFlags(second | 1));
        return Unit.INSTANCE;
    }
}
