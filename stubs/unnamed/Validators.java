package unnamed;

/** Compose UI's RoundRect.isSimple (Validators.isTrivial): all four corners have the same radius, equal in x and y. */
public final class Validators {
    private Validators() {
    }

    public static boolean isTrivial(KeyData r) {
        float x = Float.intBitsToFloat((int) (r.e >> 32));
        float y = Float.intBitsToFloat((int) r.e);
        return x == y && r.e == r.f && r.f == r.g && r.g == r.h;
    }
}
