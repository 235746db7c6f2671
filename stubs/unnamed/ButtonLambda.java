package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the content lambda of Material 3's AlertDialogContent (ComposeButtons.surfaceContent
 * hands it to the dialog's surface): a column inside ComposeButtons.defaultPadding with the header
 * (headline style, headerColor, inside narrowPadding), the body (body style, bodyColor, inside
 * widePadding, taking at most the height left) and the actions at the end (label style,
 * actionsColor).
 */
public final class ButtonLambda implements Function2 {
    public ComposableSlot header;
    public ComposableSlot body;
    public long headerColor;
    public long bodyColor;
    public long actionsColor;
    public ComposableSlot actions;

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Typography typography = (Typography) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            ToolkitNodes.start(c, new ColumnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START),
                    Modifiers.padding(EmptyModifier.INSTANCE, ComposeButtons.defaultPadding));
            c.startReplaceGroup(header == null ? 1 : 2);
            if (header != null) {
                box(header, headerColor, typography.headlineSmall, Modifiers.padding(EmptyModifier.INSTANCE, ComposeButtons.narrowPadding), c);
            }
            c.end(false);
            c.startReplaceGroup(body == null ? 3 : 4);
            if (body != null) {
                box(body, bodyColor, typography.bodyMedium, Modifiers.padding(new LayoutWeight(1.0F, false), ComposeButtons.widePadding), c);
            }
            c.end(false);
            HorizontalAlignElement end = new HorizontalAlignElement();
            end.horizontal = HorizontalAlignment.END;
            box(actions, actionsColor, typography.labelLarge, end, c);
            ToolkitNodes.end(c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A box (modifier) with content under contentColor and textStyle. */
    private static void box(Function2 content, long contentColor, TextStyle textStyle, Modifier modifier, Composer c) {
        ToolkitNodes.start(c, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false), modifier);
        c.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(contentColor),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(textStyle)});
        content.invoke(c, 0);
        c.endProviders();
        ToolkitNodes.end(c);
    }
}
