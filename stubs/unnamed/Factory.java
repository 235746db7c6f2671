/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (its Compose
 * members belong to the UI stand-ins). DI member (H5): resolve is Hilt's EntryPoints.get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Factory {
    private Factory() {
    }

    /** Compose animation's tween(durationMillis, delayMillis = 0, easing) as compiled (ByteDispatcher kinds 12, 13). */
    public static TweenSpec create(int durationMillis, EasingCurve easing, int defaults) {
        return new TweenSpec(durationMillis, 0, (defaults & 4) != 0 ? null : easing);
    }

    /** The component behind holder (a ValueProvider, Hilt's GeneratedComponentManager), as entryPoint. */
    public static Object resolve(Object holder, Class entryPoint) {
        if (holder instanceof ValueProvider) {
            return entryPoint.cast(((ValueProvider) holder).provide());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement interface dagger.hilt.internal.GeneratedComponentManager");
    }

    // The package details screen's own composables (DeviceScreenLambda kind 0), app code the first
    // commit calls through this name.

    private static void text(String text, long color, TextStyle style, Composer composer) {
        TextRenderer.render(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, style == null ? 262142 : 131070);
    }

    private static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
    }

    private static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
    }

    private static void column(Composer composer, Modifier modifier) {
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4.0F), HorizontalAlignment.START, composer, 0), modifier);
    }

    /** Name, author, category and summary of the package. */
    public static void packageHeader(CataloguePackage pkg, Composer composer, int changed) {
        composer.startRestartGroup(-1536915110);
        column(composer, SizeModifiers.FILL_MAX_WIDTH);
        text(pkg.name, 0L, typography(composer).headlineSmall, composer);
        text((pkg.author == null ? "" : "by " + pkg.author + " \u00b7 ") + pkg.category + (pkg.community ? " \u00b7 community" : ""),
                colors(composer).mutedText, typography(composer).bodySmall, composer);
        if (pkg.summary != null) {
            text(pkg.summary, 0L, typography(composer).bodyMedium, composer);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** The note that the catalogue named sourceName flags a problem with the package. */
    public static void issueNotice(CataloguePackage pkg, String sourceName, Composer composer, int changed) {
        composer.startRestartGroup(1843327367);
        text(sourceName + " flags a problem with " + pkg.name + ".", colors(composer).errorText, null, composer);
        composer.endRestartGroup();
    }

    /**
     * The download card: the version offered, whether it is on the phone, the packages it still
     * needs, the download's progress or failure, and the head unit's side (its name, the version it
     * has and when that was seen, why it can't take the package); "Download" (onDownload) until it is
     * on the phone, then "Install on ..." (onInstall) unless the head unit can't take it.
     */
    public static void downloadCard(DownloadState state, Function0 onDownload, Function0 onInstall, Composer composer, int changed) {
        composer.startRestartGroup(-1057438562);
        column(composer, Modifiers.padding(Modifiers.background(SizeModifiers.FILL_MAX_WIDTH, Colors.of(0xFFEFF1F8), null), 16.0F));
        text("Version " + state.version.version + (state.installed ? ", on this phone" : ""), 0L, typography(composer).titleMedium, composer);
        if (state.missingDependencies != null && !state.missingDependencies.isEmpty()) {
            StringBuilder needs = new StringBuilder("Also needs:");
            for (Object item : state.missingDependencies) {
                needs.append(' ').append(((PackageNode) item).cataloguePackage.name);
            }
            text(needs.toString(), 0L, null, composer);
        }
        if (state.usage instanceof UsageSample) {
            UsageSample usage = (UsageSample) state.usage;
            float done = usage.total > 0 ? (float) usage.current / usage.total : 0.0F;
            ProgressIndicators.linear(() -> done, SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, null, composer, 0);
        }
        if (state.note != null) {
            text(state.note, colors(composer).errorText, null, composer);
        }
        if (state.label != null) {
            String has = state.installedVersion == null ? " doesn't have it" : " has " + state.installedVersion;
            text(state.label + has + (state.locked ? " (as last seen)" : ""), colors(composer).mutedText, null, composer);
        }
        if (state.problem != null) {
            text(state.problem, colors(composer).errorText, null, composer);
        }
        if (!state.installed) {
            Buttons.button(onDownload, null, !(state.usage instanceof UsageSample), null, null, null, LabelLambdas.label(1500321875, "Download"), composer, 0, 0x3A);
        } else if (state.label != null && state.problem == null) {
            Buttons.button(onInstall, null, true, null, null, null, LabelLambdas.label(1500321876, "Install on " + state.label), composer, 0, 0x3A);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** The latest version: its number, release date and size. */
    public static void versionCard(PackageVersion version, Composer composer, int changed) {
        composer.startRestartGroup(-325818702);
        String size = android.text.format.Formatter.formatShortFileSize(composer.context, version.size);
        text("Latest: " + version.version + (version.released == null ? "" : ", released " + version.released) + ", " + size, 0L, null, composer);
        composer.endRestartGroup();
    }

    /** The version's notes: what it does beyond copying its files (its flags: runs-scripts, modifies-system, needs-reboot). */
    public static void versionNotes(PackageVersion version, Composer composer, int changed) {
        composer.startRestartGroup(-325818703);
        for (Object flag : version.flags) {
            String name = flag instanceof PackageFlag ? ((PackageFlag) flag).wireName : String.valueOf(flag);
            text(name.equals("runs-scripts") ? "Runs scripts while it installs" : name.equals("modifies-system") ? "Changes files outside its own folders"
                    : name.equals("needs-reboot") ? "Needs the head unit to restart" : name, 0L, null, composer);
        }
        composer.endRestartGroup();
    }

    /** The packages reported as needed (PackageNode), each a tap for onClick(the node). */
    public static void reportedList(List dependencies, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1190567713);
        column(composer, SizeModifiers.FILL_MAX_WIDTH);
        text("Needs", 0L, typography(composer).titleSmall, composer);
        for (Object item : dependencies) {
            PackageNode node = (PackageNode) item;
            Modifier row = Modifiers.padding(Modifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, () -> onClick.invoke(node)), 0.0F, 8.0F);
            TextRenderer.render(node.cataloguePackage.name + (node.version == null ? "" : " " + node.version.version), row, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** The details' load: a spinner while details is null, its error with "Retry" when it is a message, else nothing. */
    public static void retryRow(Object details, Function0 retry, Composer composer, int changed) {
        composer.startRestartGroup(-1679343240);
        if (details == null) {
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        } else if (details instanceof String) {
            text((String) details, colors(composer).errorText, null, composer);
            Buttons.textButton(retry, null, true, null, null, null, LabelLambdas.RETRY, composer, 0, 0x7A);
        }
        composer.endRestartGroup();
    }

    /** Every version offered, newest first: number, date and size. */
    public static void versionHistory(List versions, Composer composer, int changed) {
        composer.startRestartGroup(-1370451779);
        column(composer, SizeModifiers.FILL_MAX_WIDTH);
        text("Versions", 0L, typography(composer).titleSmall, composer);
        for (Object item : versions) {
            PackageVersion version = (PackageVersion) item;
            text(version.version + (version.released == null ? "" : " \u00b7 " + version.released), colors(composer).mutedText, null, composer);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
