package unnamed;

public final class Defaults3 {
    /**
     * Built once when Defaults3 is initialized; every reader gets this same instance.
     */
    public static final SentinelValue DEFAULT_VALUE = new SentinelValue((byte)23);
}
