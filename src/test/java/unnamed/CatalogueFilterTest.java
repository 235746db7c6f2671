/*
 * Checks how the catalogue screen's state is derived from a loaded catalogue, a head unit's
 * holdings, a search text and a filter mode. The catalogue is loaded once through CatalogueFixture
 * and the server is stopped. The same state is then fed to UpdateFilterCoroutine with different
 * holdings, queries and modes. Each result's sections are rendered as their kind plus package
 * names, so they can be compared as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loaded catalogue by section; the chips with their counts; a search narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueFilterTest {
    @Test
    public void groupsFiltersAndSearches() throws Exception {
        CatalogueFixture f = new CatalogueFixture();
        CatalogueState state = f.refresh();
        f.server.stop();
        // The head unit has alpha 1.0.0 (the catalogue has 1.1.0) and beta 1.0.0.
        Holdings car = new Holdings("hu-1", "Car", true, "1.4.0",
                Arrays.asList(new AppEntry("com.example.alpha", null, "1.0.0", 0, 0), new AppEntry("com.example.beta", null, "1.0.0", 0, 0)), "none", 0L);

        CatalogueUiState all = show(state, car, "", FilterMode.All.INSTANCE);
        assertEquals(Arrays.asList("Maps", "Tools"), all.categories);
        assertEquals("UPDATES [Alpha Tools, Beta Maps] REST [Gamma Gauges]", sections(all));
        // Only one update is counted even though both held packages share the UPDATES section:
        // only alpha's held 1.0.0 is behind the catalogue's 1.1.0.
        assertEquals(1, all.updateCount);
        assertEquals("UPDATES [Alpha Tools, Beta Maps]", sections(show(state, car, "", FilterMode.Installed.INSTANCE)));
        assertEquals("UPDATES [Alpha Tools]", sections(show(state, car, "", FilterMode.Updates.INSTANCE)));
        // The Tools category keeps alpha, which is held, and gamma, which is not, each in its own
        // section; Beta Maps drops out.
        assertEquals("UPDATES [Alpha Tools] REST [Gamma Gauges]", sections(show(state, car, "", new FilterMode.Category("Tools"))));

        // A query collapses the result into one PLAIN section. "connection" matches only Beta
        // Maps, through its summary "Maps without a connection".
        assertEquals("PLAIN [Beta Maps]", sections(show(state, car, "connection", FilterMode.All.INSTANCE)));
        // Every word must match the same package. "gauges" fits Gamma Gauges and "car" fits Alpha
        // Tools' summary "Hand tools for the car", but no single package has both, so nothing is
        // shown.
        assertEquals("", sections(show(state, car, "gauges car", FilterMode.All.INSTANCE)));
        // "labs" appears only in Gamma Gauges' author, Gamma Labs, so the author is searched as
        // well; null holdings still yield a PLAIN section.
        assertEquals("PLAIN [Gamma Gauges]", sections(show(state, null, "gamma labs", FilterMode.All.INSTANCE)));
    }

    private static CatalogueUiState show(CatalogueState state, Holdings car, String query, FilterMode mode) {
        List<Object> shown = new ArrayList<>();
        // The step emits through this collector; the first value it emits is taken as the result.
        FlowCollector collector = (value, continuation) -> {
            shown.add(value);
            return Unit.INSTANCE;
        };
        // Arguments are passed positionally: catalogue state, holdings, query, mode, then a
        // HeadUnitRefresh.
        Object[] args = {state, car, query, mode, new HeadUnitRefresh(3, null, false)};
        CatalogueFixture.run((scope, continuation) ->
                UpdateFilterCoroutineKt.UpdateFilterCoroutine(collector, args, (kotlin.coroutines.Continuation) continuation));
        return (CatalogueUiState) shown.get(0);
    }

    private static String sections(CatalogueUiState ui) {
        StringBuilder text = new StringBuilder();
        for (Object s : ui.sections) {
            CatalogueSection section = (CatalogueSection) s;
            List<String> names = new ArrayList<>();
            for (Object row : section.rows) {
                names.add(((PageState) row).getPackage().name);
            }
            // Sections are joined by single spaces, each as its kind and bracketed names, for
            // example "UPDATES [Alpha Tools, Beta Maps]"; with no sections the result is the empty
            // string.
            text.append(text.length() == 0 ? "" : " ").append(section.kind).append(" ").append(names);
        }
        return text.toString();
    }
}
