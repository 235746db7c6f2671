/*
 * Holds every argument of one drawSpacedCard call so Compose can run that call again on
 * recomposition; invoke passes them back unchanged except the composer, which the caller supplies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of AbstractStructureDecoder.drawSpacedCard (Material 3 TextButton): calls it again with the same arguments. */
public final class SpacedCardScope implements Function2 {
    public Function0 onClick;
    public Modifier modifier;
    public boolean enabled;
    public Shape shape;
    public ButtonColors colors;
    public PaddingValues padding;
    public Function3 content;
    public int changed;
    public short defaults;

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is added to changed before updateChangedFlags, as Compose restart blocks do;
        // defaults passes through as stored.
        AbstractStructureDecoder.drawSpacedCard(onClick, modifier, enabled, shape, colors, padding, content, (Composer) composer,
                ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
