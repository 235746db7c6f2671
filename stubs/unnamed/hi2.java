package unnamed;

/** Stand-in for Compose UI's TextRange helpers (hi2): c is the class-init marker R8 left where TextRange's class is first touched. */
public final class hi2 {
    public static final int c = 0;

    private hi2() {
    }
}
