/*
 * Re-runs drawAnimatedList when Compose restarts its group, passing the six values captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AbstractStructureDecoder.drawAnimatedList: calls it again with the same arguments. */
public final class AnimatedListScope implements Function2 {
    private final Transition transition;
    private final Modifier modifier;
    private final ItemSource animationSpec;
    private final Function1 contentKey;
    private final ComposableSlot content;
    private final int changed;

    /**
     * Stores the arguments unchanged, so each restart passes the same transition, modifier, spec,
     * key function and content.
     */
    public AnimatedListScope(Transition transition, Modifier modifier, ItemSource animationSpec, Function1 contentKey, ComposableSlot content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them; the second argument is ignored.
        AbstractStructureDecoder.drawAnimatedList(transition, modifier, animationSpec, contentKey, content, (Composer) composer,
                ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
