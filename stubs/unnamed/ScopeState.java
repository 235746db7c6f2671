package unnamed;

/**
 * The modifier element MemoHelpers.withNewScope appends, one new element per call; no library
 * piece is named for it, and the stand-in's layout reads nothing from it.
 */
public final class ScopeState implements Modifier {
}
