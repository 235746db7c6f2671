package unnamed;

/**
 * Stand-in for Compose animation's EnterExitState: where content that enters and exits stands,
 * before it enters (PreEnter), shown (Visible) and after it exits (PostExit).
 */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
