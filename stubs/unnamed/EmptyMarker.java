package unnamed;

/** Library marker object (AbstractStructureDecoder.emptyMarker), told apart only by identity. */
public final class EmptyMarker {
}
