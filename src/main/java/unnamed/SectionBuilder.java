package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The entries a content block adds (ComposeLambdaHost kind 7: composables, Function2 of composer and
 * flags, in entries) and their drawing in a column spaced as a SectionStyle says.
 */
public final class SectionBuilder {
    public SnapshotStateList entries;

    public void render(SectionStyle style, Composer composer, int changed) {
        composer.startRestartGroup(-1398474235);
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(style.spacing), HorizontalAlignment.START, composer, 0),
                EmptyModifier.INSTANCE);
        for (int i = 0; i < entries.size(); i++) {
            ((Function2) entries.get(i)).invoke(composer, 0);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
