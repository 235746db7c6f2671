package unnamed;

/** Stand-in for Compose UI's PointerInputChange (jt1): c is the pointer's position (a packed Offset). */
public final class jt1 {
    public final long c;

    public jt1(long c) {
        this.c = c;
    }
}
