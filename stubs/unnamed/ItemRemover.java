package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Predicates over an animated list's items, by kind. Kind 3 (Crossfade): the item is not the transition's target. */
public final class ItemRemover implements Function1 {
    public final Transition transition;
    public final byte kind;

    public ItemRemover(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return !Intrinsics.areEqual(item, transition.targetState.getValue());
    }
}
