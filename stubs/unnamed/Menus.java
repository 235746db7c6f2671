/*
 * Draws a dropdown menu and its items with layout nodes, the theme's surface colour and shape, and
 * its label typography.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's DropdownMenu and DropdownMenuItem:
 * the menu is shown while expanded, as an overlay on a
 * rounded surface (tap outside it to dismiss); an item is a full-width clickable row with its text.
 */
public final class Menus {
    private Menus() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, content(ColumnScope)). */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, Function3 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-1286233934);
        if (expanded) {
            composer.startReplaceGroup(1);
            // In this stub the open menu is a dialog, not a popup placed next to its anchor as in
            // Material 3, and it has no enter or exit animation.
            Dialogs.dialog(onDismissRequest, (c, flags) -> {
                Composer inner = (Composer) c;
                Modifier surface = Modifiers.padding(Modifiers.background(EmptyModifier.INSTANCE, Locals.currentColor(ColorRole.Surface, inner),
                        Memos.resolve(ShapeToken.CornerExtraLarge, inner)), 24.0F);
                ToolkitNodes.start(inner, BoxMeasurePolicy.DEFAULT, surface);
                ToolkitNodes.start(inner, new ColumnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START), modifier);
                content.invoke(ColumnScope.INSTANCE, inner, 6);
                ToolkitNodes.end(inner);
                ToolkitNodes.end(inner);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        composer.endRestartGroup();
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding) as the
     * app's calls pass it; default-mask bit 5 (32) takes enabled = true.
     */
    public static void dropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1826340448);
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        // This stub ignores colors and contentPadding and always pads 12 dp on each side, while
        // Material 3 colours the item and pads it from those two arguments.
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_MAX_WIDTH)
                .then(new SizeElement(Float.NaN, 48.0F, Float.NaN, Float.NaN, true)).then(new ClickableElement(isEnabled, onClick));
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.START, VerticalAlignment.CENTER), Modifiers.padding(m, 12.0F, 0.0F));
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(
                isEnabled ? Locals.currentColor(ColorRole.OnSurface, composer) : Colors.withAlpha(Locals.currentColor(ColorRole.OnSurface, composer), 0.38F)),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.labelLarge)});
        text.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /**
     * A DropdownMenuItem with a leading icon, in the menu's column (layout): the icon, then the
     * text, in a full-width clickable row in colors' content colours (ArityDispatcher kind 0
     * restarts it).
     */
    public static void menuItem(ColumnScope layout, Function0 onClick, Function2 leadingIcon, Function2 text, Modifier modifier, boolean enabled,
            ButtonColors colors, Composer composer, int changed) {
        composer.startRestartGroup(1826340449);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_MAX_WIDTH)
                .then(new SizeElement(Float.NaN, 48.0F, Float.NaN, Float.NaN, true)).then(new ClickableElement(enabled, onClick));
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.spacedBy(12.0F), VerticalAlignment.CENTER), Modifiers.padding(m, 12.0F, 0.0F));
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(enabled ? colors.contentColor : colors.disabledContentColor),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.labelLarge)});
        leadingIcon.invoke(composer, 0);
        text.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ArityDispatcher.restart((byte) 0, layout, onClick, leadingIcon, text, modifier, enabled, colors, changed);
        }
    }
}
