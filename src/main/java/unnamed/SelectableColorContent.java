package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A filter chip's content (both Chips.filterChip forms): its label ($content) after its leading content
 * ($overlayContent), in the text style $bottomAxisInset, at least $scale high and padded by $offset,
 * in the colours of its state.
 */
public final class SelectableColorContent implements Function2 {
    public TextStyle $bottomAxisInset;
    public boolean $checked;
    public ToggleColors $colors;
    public Function2 $content;
    public boolean $enabled;
    public PaddingValues $offset;
    public Function2 $overlayContent;
    public float $scale;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changed).intValue();
        // The body runs unless the flags under mask 3 equal 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Unchecked takes priority over disabled. Unchecked always uses the unchecked colors,
            // checked and disabled uses the disabled colors, and only checked and enabled uses the
            // checked colors.
            long j = !this.$checked ? this.$colors.uncheckedContainer : !this.$enabled ? this.$colors.disabledContainer : this.$colors.checkedContainer;
            SelectableContent.draw(this.$content, this.$bottomAxisInset, j, this.$overlayContent, !this.$checked ? this.$colors.uncheckedContent : !this.$enabled ? this.$colors.disabledContent : this.$colors.checkedContent, !this.$checked ? this.$colors.uncheckedOutline : !this.$enabled ? this.$colors.disabledOutline : this.$colors.checkedOutline, this.$scale, this.$offset, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
