package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PackageVerifier.container, the outlined text field's container: redraws it
 * with the captured arguments ($value enabled, $enabled isError, $elevation and $level the focused
 * and unfocused border widths, $border the default mask). The int argument is ignored, and the
 * stored flags with bit 1 set are passed instead.
 */
public final class StyledSurfaceContent implements Function2 {
    public short $border;
    public TextFieldColors $colors;
    public float $elevation;
    public boolean $enabled;
    public InteractionFeed $interactionSource;
    public float $level;
    public Modifier $modifier;
    public PackageVerifier $style;
    public boolean $value;
    public Shape $zoneShape;
    public int $$default;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        this.$style.container(this.$value, this.$enabled, this.$interactionSource, this.$modifier, this.$colors, this.$zoneShape, this.$elevation, this.$level, (Composer) composer, ComposeFlags.updateChangedFlags(this.$$default | 1), this.$border);
        return Unit.INSTANCE;
    }
}
