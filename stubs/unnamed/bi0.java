package unnamed;

/** Stand-in for Compose UI's FontWeight (bi0): the weight d (100..1000); e is Bold, f Normal. */
public final class bi0 {
    public static final bi0 e = new bi0(700);
    public static final bi0 f = new bi0(400);
    public final int d;

    public bi0(int d) {
        this.d = d;
    }
}
