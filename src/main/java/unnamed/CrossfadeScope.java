/*
 * Holds the arguments of one drawCrossfade call so the composer can run that call again when its
 * scope is invalidated; invoke passes them back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AbstractStructureDecoder.drawCrossfade: calls it again with the same arguments. */
public final class CrossfadeScope implements Function2 {
    /**
     * Captured at the original call; a restart always redraws with these values until a new scope
     * replaces this one.
     */
    private final Boolean targetState;
    private final Modifier modifier;
    private final ItemSource animationSpec;
    private final String label;
    private final ComposableSlot content;
    private final int changed;

    public CrossfadeScope(Boolean targetState, Modifier modifier, ItemSource animationSpec, String label, ComposableSlot content, int changed) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1, passed through updateChangedFlags as Compose restart blocks do, forces the
        // restarted call to recompose rather than skip.
        AbstractStructureDecoder.drawCrossfade(targetState, modifier, animationSpec, label, content, (Composer) composer,
                ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
