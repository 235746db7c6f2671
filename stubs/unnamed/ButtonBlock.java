/*
 * Reruns surfaceContent with stored arguments and changed flags 1, no captured flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeButtons.surfaceContent (Material 3's AlertDialogContent): calls it again
 * with the same arguments.
 */
public final class ButtonBlock implements Function2 {
    public ComposableSlot actions;
    public Modifier modifier;
    public ComposableSlot header;
    public ComposableSlot body;
    public Shape shape;
    public long containerColor;
    public long actionsColor;
    public long accentColor;
    public long headerColor;
    public long bodyColor;

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeButtons.surfaceContent(actions, modifier, header, body, shape, containerColor, actionsColor, accentColor, headerColor, bodyColor,
                (Composer) composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
