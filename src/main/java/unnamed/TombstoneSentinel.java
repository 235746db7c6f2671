package unnamed;

/** Holds a SentinelValue of kind 23, the kind of SentinelValue.TOMBSTONE. */
public final class TombstoneSentinel {
    /**
     * Built once when TombstoneSentinel is initialized; every reader gets this same instance.
     */
    public static final SentinelValue DEFAULT_VALUE = new SentinelValue((byte)23);
}
