package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's FilterChip(selected, onClick, label, modifier, enabled): a clickable
 * chip whose content (SelectableColorContent) draws the label in the label text style and the
 * filter chip colours of its state; selected chips are filled with the secondary container colour.
 */
public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Composer composer,
            int changed) {
        composer.startRestartGroup(-1711985619);
        chip(selected, onClick, label, modifier, enabled, null, 12.0F, composer);
        composer.endRestartGroup();
    }

    /**
     * Material 3's FilterChip with a leading icon as the app calls it (in a row: scope, selected,
     * onClick, label, modifier, enabled, leadingIcon, then two chip settings the stand-in doesn't
     * use): the icon before the label.
     */
    public static void filterChip(LayoutScope scope, boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, boolean unusedSetting, Object unusedColors, Composer composer, int changed) {
        composer.startRestartGroup(-1034716472);
        chip(selected, onClick, label, modifier, enabled, leadingIcon, 8.0F, composer);
        composer.endRestartGroup();
    }

    /** A chip 32 dp high, padded by horizontalPadding at its sides, with leadingIcon (or none) before the label. */
    static void chip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            float horizontalPadding, Composer composer) {
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new ClickableElement(enabled, onClick)));
        SelectableColorContent content = new SelectableColorContent();
        content.$checked = selected;
        content.$enabled = enabled;
        content.$colors = ToggleColors.filterChipColors(composer);
        content.$content = label;
        content.$overlayContent = leadingIcon;
        content.$bottomAxisInset = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
        content.$scale = 32.0F;
        content.$offset = new PaddingValues(horizontalPadding, 6.0F, horizontalPadding, 6.0F);
        content.invoke(composer, 0);
        ToolkitNodes.end(composer);
    }
}
