package unnamed;

/**
 * Restart lambda that redraws the toggle with the captured arguments. The int argument is ignored,
 * and the stored flags with bit 1 set are passed instead.
 */
public final class StyledSurfaceContent implements ComposableContent {
    public short $border;
    public ColorSet $colors;
    public float $elevation;
    public boolean $enabled;
    public InteractionSource $interactionSource;
    public float $level;
    public ComposeState $modifier;
    public PackageVerifier $style;
    public boolean $value;
    public ShapeSpec $zoneShape;
    public int $$default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        this.$style.drawToggle(this.$value, this.$enabled, this.$interactionSource, this.$modifier, this.$zoneShape, this.$colors, this.$elevation, this.$level, (Composer) obj, ComposeFlags.updateChangedFlags(this.$$default | 1), this.$border);
        return UnitValue.INSTANCE;
    }
}
