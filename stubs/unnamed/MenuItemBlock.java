/*
 * Keeps every argument of one dialog call, so the recomposer can repeat that call, with bit 1 set
 * in the first flags word.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeButtons.dialog (Material 3's AlertDialog): calls it again with the same arguments. */
public final class MenuItemBlock implements Function2 {
    public Function0 onClose;
    public ComposableSlot primaryAction;
    public Modifier modifier;
    public ComposableSlot secondaryAction;
    public ComposableSlot header;
    public ComposableSlot body;
    public Shape shape;
    public long containerColor;
    public long accentColor;
    public long headerColor;
    public long bodyColor;
    public DialogProperties options;
    public int flags;
    public int flags1;

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeButtons.dialog(onClose, primaryAction, modifier, secondaryAction, header, body, shape, containerColor, accentColor, headerColor,
                bodyColor, options, (Composer) composer, ComposeFlags.updateChangedFlags(flags | 1), ComposeFlags.updateChangedFlags(flags1));
        return Unit.INSTANCE;
    }
}
