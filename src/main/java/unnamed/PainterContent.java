package unnamed;

/**
 * Draws the painter slot over a painter built from color; bits 0 and 1 of the mask decide whether
 * to skip.
 */
public final class PainterContent implements ComposableContent {
    public long color;
    public ComposableSlot painter;

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer=(Composer)a;
        int mask=((Number)b).intValue();
        if(composer.shouldRun(mask&1, (mask&3)!=2))AbstractStructureDecoder.drawStateSection(PainterFactory.DEFAULT.create(ColorFactory.of(color)),
                painter,composer,8);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
