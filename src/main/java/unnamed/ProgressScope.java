/*
 * Holds every argument of one drawProgressBar call so that a recomposition can replay it, with the
 * composer arriving as invoke's first argument and the second one unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of AbstractStructureDecoder.drawProgressBar (Material 3 Button): calls it again with the same arguments. */
public final class ProgressScope implements Function2 {
    public Function0 onClick;
    public Modifier modifier;
    public boolean enabled;
    public Shape shape;
    public ButtonColors colors;
    public ButtonElevation elevation;
    public BorderStroke border;
    public PaddingValues padding;
    public Function3 content;
    /**
     * The caller's change flags, which invoke passes with the lowest bit set through
     * ComposeFlags.updateChangedFlags.
     */
    public int changed;
    /**
     * Passed back to drawProgressBar unchanged.
     */
    public short defaults;

    @Override
    public Object invoke(Object composer, Object ignored) {
        AbstractStructureDecoder.drawProgressBar(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, (Composer) composer,
                ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
