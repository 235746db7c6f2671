/**
 * Stand-in for androidx.emoji2's flatbuffer MetadataList table (the list of emoji metadata items).
 */
package unnamed;

public final class MetadataList extends FlatTable {
}
