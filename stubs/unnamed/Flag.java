package unnamed;

/** Library flag holder that ValueTransformer kinds 4 and 28 set (started, active, value). */
public final class Flag {
    public boolean started;
    public boolean active;
    public boolean value;
    /** Set by ByteDispatcher kind 26. */
    public boolean enabled;
}
