package unnamed;

/** Stand-in for Compose UI's EditCommand: an edit applied to a text field's SelectionHost (EditingBuffer). */
public interface Command {
    void apply(SelectionHost host);
}
