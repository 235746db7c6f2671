package unnamed;

/** Stand-in for Compose foundation's text-field Handle (ModeValue, zk0): which handle is dragged. */
public enum ModeValue {
    Cursor,
    SelectionStart,
    SelectionEnd
}
