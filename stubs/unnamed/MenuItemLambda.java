package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the content lambda of Material 3's AlertDialog (ComposeButtons.dialog hands it to
 * dialogHost): the dialog's AlertDialogContent (ComposeButtons.surfaceContent) with header, body,
 * shape and colours, its buttons the dismiss button (secondaryAction, if any) then the confirm button
 * (primaryAction) in one AlertDialogFlowRow (ComposeButtons.boxContent), in the colour scheme's
 * primary colour.
 */
public final class MenuItemLambda implements Function2 {
    public ComposableSlot header;
    public ComposableSlot body;
    public Shape shape;
    public long containerColor;
    public long accentColor;
    public long headerColor;
    public long bodyColor;
    public ComposableSlot secondaryAction;
    public ComposableSlot primaryAction;

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposableSlot secondary = secondaryAction;
            ComposableSlot primary = primaryAction;
            ComposableSlot row = ComposableLambdas.rememberComposableLambda(-1729302211, (Function2) (rowComposer, rowChanged) -> {
                if (secondary != null) {
                    secondary.invoke(rowComposer, 0);
                }
                primary.invoke(rowComposer, 0);
                return Unit.INSTANCE;
            }, c);
            ComposableSlot buttons = ComposableLambdas.rememberComposableLambda(1163467962, (Function2) (buttonsComposer, buttonsChanged) -> {
                ComposeButtons.boxContent(row, (Composer) buttonsComposer, 6);
                return Unit.INSTANCE;
            }, c);
            long actionsColor = ((ColorScheme) c.consume(ColorSchemeLocals.LOCAL_COLORS)).primary;
            ComposeButtons.surfaceContent(buttons, null, header, body, shape, containerColor, actionsColor, accentColor, headerColor, bodyColor, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
