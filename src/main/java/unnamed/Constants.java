package unnamed;

public abstract class Constants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The instance is discarded; only running gd1's constructor at class load matters.
        new gd1(0);
    }
}
