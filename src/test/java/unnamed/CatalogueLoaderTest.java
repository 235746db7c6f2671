/*
 * Checks CatalogueLoader.refresh in three rounds on one CatalogueFixture. First, the signed index
 * loads. Next, an index signed by another key is refused while the earlier index is kept. Last, a
 * plain http base address is refused before anything is loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.catalogue.CatalogueServer;

/** The signed catalogue loads; one its source didn't sign, or an http address, doesn't. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueLoaderTest {
    @Test
    public void loadsTheSignedCatalogueAndRefusesWhatItCantTrust() throws Exception {
        CatalogueFixture f = new CatalogueFixture();
        CatalogueState loaded = f.refresh();
        assertNull(loaded.error);
        assertEquals(3, loaded.index.packages.size());
        assertEquals("Stand-in catalogue", loaded.index.source.name);

        // After serial(2) and a signature by the other key, the refresh only sets the error; the
        // state still holds the index loaded before.
        f.server.serial(2).indexSignature(CatalogueServer.IndexSignature.OTHER_KEY);
        CatalogueState refused = f.refresh();
        assertEquals("The catalogue isn't signed by its source's key", refused.error);
        assertEquals(loaded.index, refused.index);

        f.fetcher.baseUrl = f.server.baseUrl().replace("https:", "http:");
        assertTrue(f.refresh().error, f.refresh().error.startsWith("Not an https address: http://"));
        f.server.stop();
    }
}
