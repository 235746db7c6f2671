package unnamed;

import android.text.format.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The catalogue screen's own composables (FlowBuilders.filterChip / catalogueList / noticeBanner /
 * updateDetails and ViewFinder.TEXT_FIELD_OPTIONS in the first commit): the filter chips, the
 * restart banner, the note on a head unit that is not connected, the search field's placeholder.
 */
public final class CatalogueWidgets {
    /** The search field's placeholder. */
    public static final ComposableSlot SEARCH_PLACEHOLDER = new ComposableSlot(-1356014386, false, (Function2) (composer, flags) -> {
        Texts.text("Search", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return Unit.INSTANCE;
    });

    private CatalogueWidgets() {
    }

    /** One filter chip; count (default-mask bit 2 leaves it 0) is shown after the label when positive. */
    public static void filterChip(String label, boolean selected, int count, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1034728170);
        String text = (defaults & 4) == 0 && count > 0 ? label + " (" + count + ")" : label;
        Chips.filterChip(selected, onClick, (Function2) (c, flags) -> {
            Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, true, composer, 0);
        composer.endRestartGroup();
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
                chip.invoke(RowScope.INSTANCE, composer, 0);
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
                Colors.SECONDARY_CONTAINER, Shape.rounded(12.0F)), true, onClick), 16.0F);
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, card);
        Texts.text(message, null, Colors.ON_SECONDARY_CONTAINER, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** Says that the head unit is not connected and how old its list of installed packages is. */
    public static void updateDetails(Holdings holdings, Composer composer, int changed) {
        composer.startRestartGroup(1957327560);
        String text = StringFormat.concat("Not connected to ", holdings.name, ". What it has installed is as of ")
                + DateUtils.getRelativeTimeSpanString(holdings.seenAt) + ".";
        Texts.text(text, Modifiers.padding(EmptyModifier.INSTANCE, 16.0F, 4.0F),
                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 48, 0, 131064);
        composer.endRestartGroup();
    }
}
