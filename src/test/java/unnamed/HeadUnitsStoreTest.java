/*
 * Checks HeadUnitsStore reading its JSON file from a temporary folder: a missing file, a round
 * trip, unknown keys and a file of the wrong shape. Each test builds a store over a FileSource
 * pointing at the file. The file is written either through CatalogFileWriter or as raw JSON, and
 * readFrom is then compared with the expected UnitEntry list or exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The head units file's rules (HeadUnitsStore over filesDir/datastore/head-units.json). */
public class HeadUnitsStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The store's file is set on its source after construction. CatalogFileWriter later writes
     * through that same source, so reads and writes meet in one file.
     */
    private HeadUnitsStore store(File file) {
        HeadUnitsStore store = new HeadUnitsStore();
        store.source = new FileSource((byte) 1);
        store.source.file = file;
        return store;
    }

    /** No file is no head units; what is written reads back, both kinds of endpoint and the agent's record; keys it doesn't know are passed over. */
    @Test
    public void keepsTheHeadUnits() throws Exception {
        File file = new File(folder.getRoot(), "head-units.json");
        HeadUnitsStore store = store(file);
        // A file that doesn't exist yet reads as an empty list, not as a failure.
        assertEquals(Collections.emptyList(), store.readFrom());

        RecordedAgentInfo told = new RecordedAgentInfo("1.0.0", "none", new StorageInfo(300L, 100L), 5L,
                Collections.singletonList(new AppEntry("org.example.maps", "Maps", "2.1", 0L, 0L)));
        // Two units cover both endpoint kinds: u1 over Bluetooth with a RecordedAgentInfo holding
        // storage and one app, and u2 over host and port with no agent record.
        List<UnitEntry> units = Arrays.asList(new UnitEntry("u1", "My car", Collections.singletonList(new BluetoothSerialEndpoint("00:11:22:33:44:55", "Car")), told),
                new UnitEntry("u2", "Bench", Collections.singletonList(new Endpoint("bench.local", 7000)), null));
        // Written as the store writes it, through CatalogFileWriter.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new CatalogFileWriter(store.source, units).invokeSuspend(continuation));
        // The list read back must equal the list written, including the agent record's storage and
        // apps.
        assertEquals(units, store.readFrom());

        // The raw JSON carries a key the store doesn't know ("colour") and an extra endpoint field
        // ("tls"). Both are passed over: the endpoint reads as Endpoint("bench.local", 7000) and
        // the agent record as null.
        Files.write(file.toPath(), "[{\"id\":\"u3\",\"name\":\"Later\",\"colour\":\"red\",\"endpoints\":[{\"host\":\"bench.local\",\"port\":7000,\"tls\":true}]}]"
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(Collections.singletonList(new UnitEntry("u3", "Later", Collections.singletonList(new Endpoint("bench.local", 7000)), null)), store.readFrom());
    }

    /** A file this version can't read fails with the store's own message. */
    @Test
    public void refusesAFileItCantRead() throws Exception {
        File file = new File(folder.getRoot(), "head-units.json");
        // An object where a list of units belongs must make readFrom throw
        // UnsupportedFileException with the store's own message.
        Files.write(file.toPath(), "{\"units\": 3}".getBytes(StandardCharsets.UTF_8));
        try {
            store(file).readFrom();
            fail();
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof UnsupportedFileException);
            assertTrue(e.getMessage(), e.getMessage().contains("The head units file is not one this version can read"));
        }
    }
}
