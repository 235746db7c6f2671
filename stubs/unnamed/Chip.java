package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's FilterChip with a leading icon as the app calls it (in a row: scope,
 * selected, onClick, label, modifier, enabled, leadingIcon, then two chip settings the stand-in
 * doesn't use): Chips' filter chip, the icon before the label.
 */
public final class Chip {
    private Chip() {
    }

    public static void filterChip(LayoutScope scope, boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, boolean unusedSetting, Object unusedColors, Composer composer, int changed) {
        composer.startRestartGroup(-1034716472);
        Chips.chip(selected, onClick, label, modifier, enabled, leadingIcon, 8.0F, composer);
        composer.endRestartGroup();
    }
}
