package unnamed;

/** Stand-in for Compose foundation's HandleState (bl0): which handles a text field shows. */
public enum bl0 {
    None,
    Selection,
    Cursor
}
