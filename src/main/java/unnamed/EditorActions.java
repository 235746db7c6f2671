package unnamed;

/** The callbacks UpdateDialogContent's editor body hands its forms. See EditorState. */
public final class EditorActions {
}
