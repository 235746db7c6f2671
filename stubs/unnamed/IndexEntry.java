package unnamed;

/** An entry of a list kept sorted by location (AbstractStructureDecoder.findIndexByKey / removeEntriesBelow). */
public final class IndexEntry {
    public final int location;

    public IndexEntry(int location) {
        this.location = location;
    }
}
