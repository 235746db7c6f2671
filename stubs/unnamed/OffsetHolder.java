package unnamed;

/**
 * Stand-in for the holder ProducerTask kind 17 reads: an offset as state (a PackedOffset; none
 * while unspecified) and the source whose value stands for it. Nothing in the running app builds one.
 */
public final class OffsetHolder {
    public ParcelableMutableState offset;
    public StateRecord source;
}
