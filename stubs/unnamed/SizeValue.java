package unnamed;

/** Stand-in for Compose UI's Size box: width and height as float bits packed in packed. */
public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
