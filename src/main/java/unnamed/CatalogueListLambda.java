package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The catalogue list's content (UpdateDialogContent kind 0 hands it to the lazy column), kind 3:
 * the head unit's refresh error, the catalogue's error with its retry, the agent card, then each section, a
 * header (not for a plain list) over its rows. A row's tap opens the package (copyApk).
 * Items kinds 5 and 6 of ComposeLambdaHost draw (refresh error, section header) are drawn through
 * the same CatalogueWidgets calls here, while ComposeLambdaHost doesn't compile.
 */
public final class CatalogueListLambda implements Function1 {
    public final byte kind;
    public CatalogueUiState catalogState;
    public Holdings holdings;
    public Function0 onRetry;
    /** The agent card's "Update the agent" (the catalogue screen's install action). */
    public Function0 appInfo;
    public Function1 copyApk;

    public CatalogueListLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 3) {
            throw new IllegalStateException("CatalogueListLambda kind " + kind);
        }
        LazyListScope list = (LazyListScope) receiver;
        CatalogueUiState state = catalogState;
        Holdings unit = holdings;
        if (unit != null && state.headUnitError != null) {
            String text = "Couldn't refresh " + unit.name + ": " + state.headUnitError;
            list.item("headUnitError", null, (Function3) (scope, c, f) -> {
                CatalogueWidgets.errorNotice(text, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        if (state.error != null) {
            String error = state.error;
            Function0 retry = onRetry;
            list.item("error", null, (Function3) (scope, c, f) -> {
                ErrorRow.errorRow(error, retry, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        if (state.agentUpdate != null && unit != null) {
            // The agent card (ScreenLambda kind 10): a newer agent, and what on the head unit needs it.
            ScreenLambda card = new ScreenLambda((byte) 10);
            card.data = appInfo;
            card.item = state.agentUpdate;
            card.context = unit.name;
            list.item("agent", null, (Function3) (scope, c, f) -> card.invoke(ColumnScope.INSTANCE, c, 0));
        }
        for (Object o : state.sections) {
            CatalogueSection section = (CatalogueSection) o;
            List rows = section.rows;
            if (section.kind != SectionKind.PLAIN) {
                String title = section.kind == SectionKind.UPDATES ? "On " + (unit != null ? unit.name : "the head unit") : "More in the catalogue";
                Integer count = section.kind == SectionKind.UPDATES ? rows.size() : null;
                list.item("section:" + section.kind, null, (Function3) (scope, c, f) -> {
                    CatalogueWidgets.sectionHeader(title, count, (Composer) c, 0);
                    return Unit.INSTANCE;
                });
            }
            Function1 open = copyApk;
            list.items(rows.size(), index -> ((PageState) rows.get((Integer) index)).getPackage().id, null, (Function4) (scope, index, c, f) -> {
                PageState row = (PageState) rows.get((Integer) index);
                CatalogueWidgets.catalogueRow(row, () -> open.invoke(row.getPackage()), (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
