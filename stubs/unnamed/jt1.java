package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChange (jt1): c is the pointer's position (a packed Offset),
 * type its PointerType (1 Touch, 2 Mouse, 3 Stylus, 4 Eraser; 0 unknown).
 */
public final class jt1 {
    public final long c;
    public int type;

    public jt1(long c) {
        this.c = c;
    }
}
