package unnamed;

/**
 * The modifier element MemoHelpers.withNewScope appends, one new element per call; the first
 * commit names no library piece for it, and the stand-in's layout reads nothing from it.
 */
public final class ScopeState implements Modifier {
}
