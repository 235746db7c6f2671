package unnamed;

/** Stand-in for Material 3's ButtonElevation: the button's shadow elevation in dp. */
public final class ButtonElevation {
    public float elevation;
}
