package unnamed;

/**
 * Every method throws unconditionally, and none returns normally.
 */
public abstract class Preconditions {
    /**
     * Always throws IllegalArgumentException and never returns normally.
     */
    public static final void failWith(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * The Void return type lets a call stand in expression position.
     */
    public static final Void fail(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
