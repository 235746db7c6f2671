package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's ListItemLayout: a row of the
 * leading slot, a column of overline, headline and supporting text taking the remaining width, and
 * the trailing slot; null slots are left out.
 */
public final class ListItems {
    private ListItems() {
    }

    public static void listItemLayout(Function2 leading, Function2 trailing, Function2 headline, Function2 overline,
            Function2 supporting, Composer composer, int changed) {
        composer.startRestartGroup(-1866946010);
        Modifier row = Modifiers.padding(EmptyModifier.INSTANCE.then(SizeModifiers.FILL_MAX_WIDTH), 16.0F, 8.0F);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(16.0F), VerticalAlignment.CENTER, composer, 0), row);
        invoke(leading, composer);
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0),
                new LayoutWeight(1.0F, true));
        invoke(overline, composer);
        invoke(headline, composer);
        invoke(supporting, composer);
        ToolkitNodes.end(composer);
        invoke(trailing, composer);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    private static void invoke(Function2 slot, Composer composer) {
        composer.startReplaceGroup(slot == null ? 0 : 1);
        if (slot != null) {
            slot.invoke(composer, 0);
        }
        composer.end(false);
    }
}
