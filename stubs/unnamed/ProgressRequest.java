package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Button content lambdas chosen by kind. Kind 0 (Material 3's Button): content colour and the
 * labelLarge style for content, laid out in a centred row at least 58 x 40 dp inside padding.
 */
public final class ProgressRequest implements Function2 {
    public final byte kind;
    public long contentColor;
    public PaddingValues padding;
    public Function3 content;

    public ProgressRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Typography typography = (Typography) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        c.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(contentColor),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.labelLarge)});
        Modifier row = Modifiers.padding(new SizeElement(58.0F, 40.0F, Float.NaN, Float.NaN, true), padding);
        ToolkitNodes.start(c, new RowMeasurePolicy(Arrangement.CENTER, VerticalAlignment.CENTER), row);
        content.invoke(LayoutScope.INSTANCE, c, 6);
        ToolkitNodes.end(c);
        c.endProviders();
        return Unit.INSTANCE;
    }
}
