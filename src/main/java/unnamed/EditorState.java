package unnamed;

/**
 * The state UpdateDialogContent's editor body (its default kind) reads: the error shown under the
 * form. Nothing in the app builds that body (the head unit editor is ConnectionSettingsContent), so
 * no more of it is known.
 */
public final class EditorState {
    /** Compose's stability flags of the class, as the compiled call passes them: 0 = stable. */
    public static final int $stable = 0;
    public String error;
}
