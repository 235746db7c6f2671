package unnamed;

/**
 * Stand-in for the colour state an AnimatedDrawNode draws over its content (ColorAnimationState):
 * its colour (color); while it is active, the node's animated colour goes to that colour. A state
 * with an override source (source) is overriding: the override's colour is drawn while it is
 * enabled, and the colour drawn is kept as the state's colour.
 */
public final class ColorAnimationState {
    public long color;
    public boolean active;
    public final OverrideColorSource source;

    public ColorAnimationState(long color, boolean active, OverrideColorSource source) {
        this.color = color;
        this.active = active;
        this.source = source;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOverriding() {
        return source != null;
    }
}
