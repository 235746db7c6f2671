package unnamed;

/** The item type ByteDispatcher kind 9 maps its source to (role only). */
public interface SourceItem {
}
