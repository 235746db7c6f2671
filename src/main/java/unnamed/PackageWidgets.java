package unnamed;

import android.text.format.Formatter;

import java.util.List;

/** Package composables of ComposeLambdaHost and ComposeRouteHandler. */
public final class PackageWidgets {
    private PackageWidgets() {
    }

    /**
     * The package details' description item (ComposeLambdaHost kind 4) for the details' load state:
     * a spinner while it loads (PackageDetailsLoading), the description once loaded, or the error
     * with a retry (ComposeLambdaHost kind 3) when it failed (PackageDetailsError).
     */
    public static void descriptionBody(Object state, kotlin.jvm.functions.Function0 retry, Composer composer, int changed) {
        composer.startRestartGroup(-1147063213);
        if (state instanceof PackageDetailsError) {
            ComposeLambdaHost error = new ComposeLambdaHost((byte) 3);
            error.captured = state;
            error.capturedOther = retry;
            ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START, composer, 0),
                    SizeModifiers.FILL_MAX_WIDTH);
            error.invoke(ColumnScope.INSTANCE, composer, 0);
            ToolkitNodes.end(composer);
        } else if (state instanceof PackageDetailsLoaded) {
            String description = ((PackageDetailsLoaded) state).details.description;
            if (description != null) {
                TextRenderer.render(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        }
        composer.endRestartGroup();
    }

    /** A package's second line in a list (ComposeRouteHandler kind 2): its latest version and that version's size. */
    public static String packageLine(CataloguePackage pkg, Composer composer) {
        List versions = pkg.versions;
        if (versions == null || versions.isEmpty()) {
            return "";
        }
        PackageVersion latest = (PackageVersion) versions.get(0);
        return latest.version + " \u00b7 " + Formatter.formatShortFileSize(composer.context, latest.size);
    }
}
