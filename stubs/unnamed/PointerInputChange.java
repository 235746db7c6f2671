package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChange: position is the pointer's position (a packed Offset),
 * type its PointerType (1 Touch, 2 Mouse, 3 Stylus, 4 Eraser; 0 unknown).
 */
public final class PointerInputChange {
    public final long position;
    public int type;

    public PointerInputChange(long position) {
        this.position = position;
    }
}
