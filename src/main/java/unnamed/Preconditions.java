package unnamed;

public abstract class Preconditions {
    /**
     * Always throws IllegalArgumentException and never returns normally.
     */
    public static final void failWith(String str) {
        throw new IllegalArgumentException(str);
    }
}
