package unnamed;

import java.util.Set;

/**
 * The entry RememberPausingScope records for a recompose scope (Compose's
 * PausedCompositionRemembers): the abandoning set and its entries (pausedRemembers).
 */
public final class PausedCompositionRemembers {
    public Set abandoning;
    public MutableVector pausedRemembers;
}
