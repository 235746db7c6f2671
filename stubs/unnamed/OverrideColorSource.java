package unnamed;

/**
 * Stand-in for the colour override an AnimatedDrawNode's colour state may have (OverrideColorSource):
 * whether it is on (enabled, a Boolean) and its colour (color, a boxed Colors), both snapshot
 * states, so a draw that reads them is done again when they change.
 */
public final class OverrideColorSource {
    public final MutableStateLike enabled;
    public final MutableStateLike color;

    public OverrideColorSource(boolean enabled, long color) {
        this.enabled = new ParcelableMutableState(enabled, MutationPolicy.STRUCTURAL);
        this.color = new ParcelableMutableState(Colors.box(color), MutationPolicy.STRUCTURAL);
    }
}
