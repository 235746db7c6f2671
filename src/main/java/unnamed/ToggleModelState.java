package unnamed;

/**
 * ToggleModel's state: four values, the third whether it is enabled. Only that one is known; the
 * others are kept as they are. copy's mask: a set bit (1, 2, 4, 8) keeps that field's old value.
 */
public final class ToggleModelState {
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object fourth;

    public ToggleModelState(Object first, Object second, boolean enabled, Object fourth) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.fourth = fourth;
    }

    public static ToggleModelState copy(ToggleModelState state, Object first, Object second, boolean enabled, Object fourth, int mask) {
        return new ToggleModelState((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.enabled : enabled, (mask & 8) != 0 ? state.fourth : fourth);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ToggleModelState)) {
            return false;
        }
        ToggleModelState s = (ToggleModelState) o;
        return java.util.Objects.equals(s.first, first) && java.util.Objects.equals(s.second, second) && s.enabled == enabled
                && java.util.Objects.equals(s.fourth, fourth);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, enabled, fourth);
    }
}
