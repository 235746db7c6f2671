package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's RememberManager as operations fill it: the
 * values remembered and forgotten, side effects to run after applying, and the pausable-composition
 * bookkeeping RememberPausingScope records (abandoning: the abandoned set, pausedPlaceholders: the
 * scopes' entries, pausedOrder: their order).
 */
public final class ChangeTracker {
    /** The values entering the composition, in order (remembering). */
    public final ArrayList<Object> remembering = new ArrayList<>();
    /** The values leaving it, in order (forgetting). */
    public final ArrayList<Object> forgetting = new ArrayList<>();
    public final ArrayList<Function0> sideEffects = new ArrayList<>();
    public Set abandoning;
    public MutableScatterMap pausedPlaceholders;
    public MutableVector pausedOrder = new MutableVector(new Object[16]);
}
