package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Kind 7: the head units list's content (ScreenLambda kind 0; first the HeadUnitsState, second the
 * open action, third the edit action, each taking the UnitEntry): one list item per head unit, keyed
 * by its id, its name over its endpoints (LinesComposable kinds 0 and 1); tapping it opens it, "Edit"
 * edits it.
 */
public final class DeviceLambda implements Function1 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public DeviceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 7) {
            throw new IllegalStateException("DeviceLambda kind " + kind + " isn't known");
        }
        List items = ((HeadUnitsState) first).items;
        Function1 open = (Function1) second;
        Function1 edit = (Function1) third;
        ((LazyListScope) scope).items(items.size(), index -> ((UnitEntry) items.get((Integer) index)).id, null,
                (Function4) (itemScope, index, composer, changed) -> {
                    UnitEntry unit = (UnitEntry) items.get((Integer) index);
                    Composer c = (Composer) composer;
                    LinesComposable name = new LinesComposable((byte) 0);
                    name.content = unit;
                    LinesComposable endpoints = new LinesComposable((byte) 1);
                    endpoints.content = unit;
                    ToolkitNodes.start(c, BoxMeasurePolicy.DEFAULT, Modifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, () -> open.invoke(unit)));
                    ListItems.listItemLayout(null, (Function2) (trailing, flags) -> {
                        AbstractStructureDecoder.drawSpacedCard(() -> edit.invoke(unit), null, true, null, null, null, LabelLambdas.label(-1108652341, "Edit"),
                                (Composer) trailing, 0, 0x7E);
                        return Unit.INSTANCE;
                    }, name, null, endpoints, c, 0);
                    ToolkitNodes.end(c);
                    Dividers.horizontalDivider(null, 1.0F, Colors.UNSPECIFIED, c, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
