package unnamed;

public final class SelectableColorContent implements ComposableContent {
    public TextStyleSpec $bottomAxisInset;
    public boolean $checked;
    public ToggleColors $colors;
    public ComposableSlot $content;
    public boolean $enabled;
    public OffsetSpec $offset;
    public ComposableSlot $overlayContent;
    public float $scale;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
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
        return UnitValue.INSTANCE;
    }
}
