package unnamed;

import android.text.format.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The catalogue screen's own composables: the filter chips, the
 * restart banner, the note on a head unit that is not connected, the search field's placeholder.
 */
public final class CatalogueWidgets {
    /** The search field's placeholder. */
    public static final ComposableSlot SEARCH_PLACEHOLDER = new ComposableSlot(-1356014386, false, (Function2) (composer, flags) -> {
        TextRenderer.render("Search", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return Unit.INSTANCE;
    });

    private CatalogueWidgets() {
    }

    /**
     * One filter chip; count (default-mask bit 2 leaves it 0) is shown after the label when positive.
     * Its restart block is SelectionAction.
     */
    public static void filterChip(String label, boolean selected, int count, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1034728170);
        String text = (defaults & 4) == 0 && count > 0 ? label + " (" + count + ")" : label;
        Chips.filterChip(selected, onClick, (Function2) (c, flags) -> {
            TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, true, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SelectionAction restart = new SelectionAction();
            restart.label = label;
            restart.checked = selected;
            restart.index = count;
            restart.onClick = onClick;
            restart.changedFlags = (byte) changed;
            restart.defaultFlags = (byte) defaults;
            scope.updateScope(restart);
        }
    }

    /**
     * The row of filter chips: All, then Installed and Updates while a head unit is known, then one
     * chip per category. onFilter takes the chosen FilterMode.
     */
    public static void catalogueList(CatalogueUiState state, Function1 onFilter, Composer composer, int changed) {
        composer.startRestartGroup(-1838415370);
        Modifier row = Modifiers.padding(Modifiers.horizontalScroll(SizeModifiers.FILL_MAX_WIDTH, Modifiers.rememberScrollState(composer), true),
                16.0F, 0.0F);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), row);
        for (byte kind = 0; kind < 3; kind++) {
            composer.startReplaceGroup(kind);
            if (kind == 0 || state.headUnit != null) {
                FilterChipContent chip = new FilterChipContent(kind);
                chip.viewState = state;
                chip.scope = onFilter;
                chip.invoke(LayoutScope.INSTANCE, composer, 0);
            }
            composer.end(false);
        }
        for (Object category : state.categories) {
            composer.startMovableGroup(-1206386105, category);
            FilterMode.Category mode = new FilterMode.Category((String) category);
            filterChip((String) category, mode.equals(state.filter), 0, () -> onFilter.invoke(mode), composer, 0, 4);
            composer.end(false);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** The banner that asks for a restart; tapping it runs onClick. */
    public static void noticeBanner(String message, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-409146371);
        Modifier card = Modifiers.padding(Modifiers.clickable(Modifiers.background(Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 8.0F),
                Locals.currentColor(ColorRole.SecondaryContainer, composer), Shape.rounded(12.0F)), true, onClick), 16.0F);
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, card);
        TextRenderer.render(message, null, Locals.currentColor(ColorRole.OnSecondaryContainer, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** Says that the head unit is not connected and how old its list of installed packages is. */
    public static void updateDetails(Holdings holdings, Composer composer, int changed) {
        composer.startRestartGroup(1957327560);
        String text = StringFormat.concat("Not connected to ", holdings.name, ". What it has installed is as of ")
                + DateUtils.getRelativeTimeSpanString(holdings.seenAt) + ".";
        TextRenderer.render(text, Modifiers.padding(EmptyModifier.INSTANCE, 16.0F, 4.0F),
                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 48, 0, 131064);
        composer.endRestartGroup();
    }

    /** A notice in the error colour across the list (a head unit's failed refresh). */
    public static void errorNotice(String message, Composer composer, int changed) {
        composer.startRestartGroup(-1406279516);
        TextRenderer.render(message, Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 8.0F),
                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 48, 0, 131064);
        composer.endRestartGroup();
    }

    /** A section's title; count (the rows of an updates section, else null) follows it in brackets. */
    public static void sectionHeader(String title, Integer count, Composer composer, int changed) {
        composer.startRestartGroup(1118462237);
        TextRenderer.render(count != null ? title + " (" + count + ")" : title, Modifiers.padding(EmptyModifier.INSTANCE, 16.0F, 16.0F, 16.0F, 4.0F),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall, composer, 48, 0, 131068);
        composer.endRestartGroup();
    }

    /**
     * A package's row (restarted by SwitchContent kind 1): name, summary, and how it
     * stands on the head unit (installed version, the update); a tap runs onClick.
     */
    public static void catalogueRow(PageState row, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2009213442);
        CataloguePackage pkg = row.getPackage();
        CatalogueEntry entry = row.getEntry();
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(2.0F), HorizontalAlignment.START, composer, 0),
                Modifiers.padding(Modifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, onClick), 16.0F, 8.0F));
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        TextRenderer.render(pkg.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium, composer, 0, 0, 131070);
        if (pkg.summary != null && !pkg.summary.isEmpty()) {
            TextRenderer.render(pkg.summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 131070);
        }
        String status = entry == null ? null : entry.getUpdate() != null
                ? (entry.getInstalled() != null ? "Update: " + entry.getInstalled() + " \u2192 " : "Version ") + entry.getUpdate().version
                : entry.getInstalled() != null ? "Installed: " + entry.getInstalled() : "Not installed";
        if (status != null) {
            TextRenderer.render(status, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, type.bodySmall, composer, 0, 0, 131066);
        }
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(SwitchContent.restart((byte) 1, row, onClick, changed));
        }
    }
}
