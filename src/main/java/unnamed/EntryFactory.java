package unnamed;

public final class EntryFactory {
    public short typeCode;
    public zc1 sink;

    public final ValueKey createEntry(Float scale, int index) {
        oe bounds = a90.c;

        ValueKey entry = new ValueKey();
        entry.scale = scale;
        entry.bounds = bounds;
        // sink must be set beforehand; the same entry goes to sink at index and back to the
        // caller.
        sink.h(index, entry);
        return entry;
    }
}
