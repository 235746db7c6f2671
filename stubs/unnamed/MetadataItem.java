/**
 * Stand-in for androidx.emoji2's flatbuffer MetadataItem table (one emoji's metadata).
 */
package unnamed;

public final class MetadataItem extends FlatTable {
}
