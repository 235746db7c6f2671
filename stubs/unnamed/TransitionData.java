package unnamed;

/**
 * Stand-in for Compose animation's TransitionData: what an enter
 * (EnterTransition) or exit (ExitTransition) transition does. The app reads it without
 * looking into it, so the stand-in holds nothing.
 */
public final class TransitionData {
}
