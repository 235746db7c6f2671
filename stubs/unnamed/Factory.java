/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (its Compose
 * members belong to the UI stand-ins). DI member: resolve is Hilt's EntryPoints.get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Factory {
    private Factory() {
    }

    /** Compose animation's tween(durationMillis, delayMillis = 0, easing) as compiled (ByteDispatcher kinds 12, 13). */
    public static TweenSpec create(int durationMillis, Easing easing, int defaults) {
        return new TweenSpec(durationMillis, 0, (defaults & 4) != 0 ? null : easing);
    }

    /** The component behind holder (a ValueProvider, Hilt's GeneratedComponentManager), as entryPoint. */
    public static Object resolve(Object holder, Class entryPoint) {
        if (holder instanceof ValueProvider) {
            return entryPoint.cast(((ValueProvider) holder).provide());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement interface dagger.hilt.internal.GeneratedComponentManager");
    }

    // The package details screen's own composables (DeviceScreenLambda kind 0), app code called
    // through this name.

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

    /** A titled section of the details screen: title in the title style, then content (LambdaBinder kind 0 restarts it). */
    public static void section(String title, ComposableSlot content, Composer composer, int changed) {
        composer.startRestartGroup(1655093174);
        column(composer, SizeModifiers.FILL_MAX_WIDTH);
        text(title, 0L, typography(composer).titleMedium, composer);
        content.invoke(composer, 0);
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = LambdaBinder.restart((byte) 0, title, content, changed);
        }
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

    /** A community package's note (ComposeLambdaHost kind 1): made by its author, not by the catalogue named sourceName, which reviewed and signed each version. */
    public static void issueNotice(CataloguePackage pkg, String sourceName, Composer composer, int changed) {
        composer.startRestartGroup(1843327367);
        column(composer, SizeModifiers.FILL_MAX_WIDTH);
        ComposeLambdaHost note = new ComposeLambdaHost((byte) 1);
        note.captured = pkg.author;
        note.capturedOther = sourceName;
        note.invoke(ColumnScope.INSTANCE, composer, 0);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /**
     * The download card: the version offered, whether it is on the phone, the packages it still
     * needs, the download's progress or failure, and the head unit's side (its name, the version it
     * has and when that was seen, why it can't take the package); "Download {name} ({size})", or "Download
     * what it needs ({size})" with the packages it needs (onDownload, ComposeLambdaHost kind 2) until it is
     * on the phone, then "Install on ..." / "Update on ..." (onInstall, ComposeRouteHandler kind 1) unless the head unit can't take it.
     */
    public static void downloadCard(DownloadState state, Function0 onDownload, Function0 onInstall, Composer composer, int changed) {
        composer.startRestartGroup(-1057438562);
        column(composer, Modifiers.padding(Modifiers.background(SizeModifiers.FILL_MAX_WIDTH, Locals.currentColor(ColorRole.SurfaceContainer, composer), null),
                16.0F));
        text("Version " + state.version.version + (state.installed ? ", on this phone" : ""), 0L, typography(composer).titleMedium, composer);
        if (state.missingDependencies != null && !state.missingDependencies.isEmpty()) {
            StringBuilder needs = new StringBuilder("Also needs:");
            for (Object item : state.missingDependencies) {
                // The list ends with the package itself while it isn't on the phone.
                if (((PackageNode) item).version != state.version) {
                    needs.append(' ').append(((PackageNode) item).cataloguePackage.name);
                }
            }
            if (needs.length() > 11) {
                text(needs.toString(), 0L, null, composer);
            }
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
            // The package itself is last of what the download brings.
            List needs = state.missingDependencies;
            long size = 0L;
            for (Object item : needs) {
                size += ((PackageNode) item).version.size;
            }
            ComposeLambdaHost downloadLabel = new ComposeLambdaHost((byte) 2);
            downloadLabel.captured = new InstallPlan(((PackageNode) needs.get(needs.size() - 1)).cataloguePackage, needs, needs.size() > 1);
            downloadLabel.capturedOther = android.text.format.Formatter.formatShortFileSize(composer.context, size);
            AbstractStructureDecoder.drawProgressBar(onDownload, null, !(state.usage instanceof UsageSample), null, null, null, null, null,
                    new ComposableSlot(1500321875, false, downloadLabel), composer, 0, 0x1FA);
        } else if (state.label != null && state.problem == null) {
            ComposeRouteHandler installLabel = new ComposeRouteHandler((byte) 1);
            installLabel.state = state;
            AbstractStructureDecoder.drawProgressBar(onInstall, null, true, null, null, null, null, null, installLabel, composer, 0, 0x1FA);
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

    /** The package's dependencies (PackageRow), as ComposeLambdaHost kind 0 lists them: each in the catalogue a tap for onClick(its id). */
    public static void reportedList(List dependencies, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1190567713);
        column(composer, SizeModifiers.FILL_MAX_WIDTH);
        text("Needs", 0L, typography(composer).titleSmall, composer);
        ComposeLambdaHost rows = new ComposeLambdaHost((byte) 0);
        rows.captured = dependencies;
        rows.capturedOther = onClick;
        rows.invoke(ColumnScope.INSTANCE, composer, 0);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /**
     * The description as loaded (details, the loader's state: PackageWidgets.descriptionBody), then,
     * once loaded, each version's changes.
     */
    public static void retryRow(Object details, Function0 retry, Composer composer, int changed) {
        composer.startRestartGroup(-1679343240);
        PackageWidgets.descriptionBody(details, retry, composer, 0);
        if (details instanceof PackageDetailsLoaded) {
            for (Object item : ((PackageDetailsLoaded) details).details.changelog) {
                ChangelogEntry entry = (ChangelogEntry) item;
                text("Changes in " + entry.version, 0L, typography(composer).titleSmall, composer);
                for (Object note : entry.notes) {
                    text("\u2022 " + note, 0L, null, composer);
                }
            }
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
