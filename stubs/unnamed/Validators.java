package unnamed;

/** Compose UI's RoundRect.isSimple (Validators.isTrivial): all four corners have the same radius, equal in x and y. */
public final class Validators {
    private Validators() {
    }

    public static boolean isTrivial(KeyData r) {
        float x = Float.intBitsToFloat((int) (r.topLeftCornerRadius >> 32));
        float y = Float.intBitsToFloat((int) r.topLeftCornerRadius);
        return x == y && r.topLeftCornerRadius == r.topRightCornerRadius && r.topRightCornerRadius == r.bottomRightCornerRadius && r.bottomRightCornerRadius == r.bottomLeftCornerRadius;
    }
}
