package unnamed;

/** Stand-in for Compose foundation's text-field Handle: which handle is dragged. */
public enum ModeValue {
    Cursor,
    SelectionStart,
    SelectionEnd
}
