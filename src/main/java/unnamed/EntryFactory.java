/*
 * Builds a ValueKey from a scale and the LINEAR easing, stores it in sink at the given index, and
 * returns it. sink must be assigned before createEntry is called.
 */
package unnamed;

public final class EntryFactory {
    public short typeCode;
    public KeyTable sink;

    public final ValueKey createEntry(Float scale, int index) {
        Easing bounds = Easing.LINEAR;

        ValueKey entry = new ValueKey();
        entry.scale = scale;
        entry.bounds = bounds;
        sink.set(index, entry);
        return entry;
    }
}
