/**
 * Stand-in for androidx.emoji2's MetadataRepo as CodepointTable reads it: the loaded metadata list.
 */
package unnamed;

public final class MetadataHolder {
    public MetadataList metadataList;
}
