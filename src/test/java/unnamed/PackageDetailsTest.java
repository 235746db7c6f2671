/*
 * Runs PackageDetailsViewModel against the catalogue that CatalogueFixture serves. After the
 * catalogue is refreshed, loading details for the alpha package must give its changelog and the
 * dependency of its second version. A retry with an id the catalogue lacks must then leave an
 * error state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A package of the catalogue opens its details: versions, their changes, dependencies. */
@RunWith(RobolectricTestRunner.class)
public class PackageDetailsTest {
    @Test
    public void opensVersionsChangesAndDependencies() throws Exception {
        CatalogueFixture f = new CatalogueFixture();
        // Fills the loader's state, which the screen's api reads.
        f.refresh();
        PackageDetailsViewModel screen = new PackageDetailsViewModel();
        screen.api = f.loader;
        // deviceName holds the package id to look up.
        screen.deviceName = "com.example.alpha";
        screen.stateFlow = StateFlowKt.MutableStateFlow("nothing yet");
        // CatalogueFixture.run drives the suspending loadDetails to completion with the
        // continuation it supplies.
        CatalogueFixture.run((scope, continuation) -> screen.loadDetails((kotlin.coroutines.Continuation) continuation));

        PackageDetails details = ((PackageDetailsLoaded) screen.stateFlow.getValue()).details;
        assertEquals("com.example.alpha", details.id);
        // Index 1 of the changelog holds 1.1.0.
        ChangelogEntry newest = (ChangelogEntry) details.changelog.get(1);
        assertEquals("1.1.0", newest.version);
        assertEquals(Arrays.asList("Faster start", "Fixes the clock"), newest.notes);
        CataloguePackage alpha = f.loader.state.getValue().index.packages.get(0);
        assertEquals(2, alpha.versions.size());
        PackageDependency needs = (PackageDependency) alpha.versions.get(1).depends.get(0);
        assertEquals("com.example.beta >=1.0.0", needs.id + " " + needs.version);

        screen.deviceName = "com.example.missing";
        screen.retryDetails();
        f.server.stop();
        assertEquals("This package isn't in the catalogue.", ((PackageDetailsError) screen.stateFlow.getValue()).message);
    }
}
