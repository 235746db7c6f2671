package unnamed;

/** What UpdateDialogContent's editor body edits (null: it adds one instead). See EditorState. */
public final class EditorTarget {
    /** Compose's stability flags of the class: 0 = stable. */
    public static final int $stable = 0;
}
