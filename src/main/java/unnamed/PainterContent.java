package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the painter slot with color as its content colour; bits 0 and 1 of the mask decide whether
 * to skip.
 */
public final class PainterContent implements Function2 {
    public long color;
    public ComposableSlot painter;

    @Override
    public Object invoke(Object a, Object changed) {
        Composer composer=(Composer)a;
        int mask=((Number)changed).intValue();
        if(composer.shouldExecute(mask&1, (mask&3)!=2))AbstractStructureDecoder.drawStateSection(TypographyLocals.LOCAL_CONTENT_COLOR.provides(color),
                painter,composer,8);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
