package unnamed;

/** Stand-in for Material 3's ButtonElevation (SpacingValue): the button's shadow elevation in dp. */
public final class SpacingValue {
    public float elevation;
}
