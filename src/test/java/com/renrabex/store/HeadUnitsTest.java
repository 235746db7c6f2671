/*
 * Checks the head unit list in Robolectric: adding units by Bluetooth car or by network address,
 * the form's checks, and editing and removing. Each test drives the screens through `AppRun`.
 * Tests then read `AppRun.headUnitsFile` to see what was stored, and the first one starts the app
 * again to see the list come back.
 */
package com.renrabex.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.keystore.AndroidKeyStoreStandIn;

/** The list of head units, adding, editing and removing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HeadUnitsTest {
    /**
     * Shown only while the list is empty, so seeing it means nothing was kept.
     */
    private static final String HINT = "No head units yet. Tap + to add one.";

    /** From the catalogue: none yet; one added with a paired car, one with a network address; both listed, and again after a restart. */
    @Test
    public void addsHeadUnitsAndKeepsThem() throws Exception {
        // The car is paired before the app starts, so the form's car picker can offer "Car".
        AppRun.pairedCar("00:11:22:33:44:55", "Car");
        AppRun run = AppRun.start();
        run.click("Head units");
        assertTrue(run.texts().toString(), run.shows(HINT, 10_000L));
        // The echo test (route SppTestRoute) is reached from here; its "Back" returns.
        run.click("Bluetooth test");
        assertTrue(run.texts().toString(), run.shows("Sends data to the echo service on the head unit over a Bluetooth serial link and checks what comes back. Start the echo tool on the head unit first.", 10_000L));
        run.click("Back");
        run.click("Add head unit");
        run.type("Name", "My car");
        // Opens the picker; "Car" is the name given to `pairedCar`.
        run.click("No car picked");
        run.click("Car");
        run.click("Add");
        // The form closing is what shows the unit was accepted.
        assertTrue(run.texts().toString(), run.hides("Add", 10_000L));
        run.click("Add head unit");
        run.click("Network address");
        run.type("Name", "Bench");
        run.type("Host or IP address", "bench.local");
        run.type("Port", "7000");
        run.click("Add");
        assertTrue(run.texts().toString(), run.hides("Add", 10_000L));
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("My car", "Bench")) && !run.texts().contains(HINT));

        // A new start has to build the list again from what was stored.
        run.activity.finish();
        AppRun again = AppRun.start();
        assertTrue(again.texts().toString(), again.texts().containsAll(Arrays.asList("Head units", "My car", "Bench")));
        String file = new String(Files.readAllBytes(AppRun.headUnitsFile().toPath()), StandardCharsets.UTF_8);
        // Names and the host are stored as quoted strings, while the port is stored as a bare
        // number.
        assertTrue(file, file.contains("\"My car\"") && file.contains("00:11:22:33:44:55") && file.contains("\"bench.local\"") && file.contains("7000"));
    }

    /** The form's own messages: an empty name, a host with a space, port 70000; nothing is kept. */
    @Test
    public void formRefusesWhatItCantKeep() throws Exception {
        // With no car paired and no name, the first "Add" reports both the name and the car.
        AppRun run = AppRun.start();
        run.click("Head units");
        run.click("Add head unit");
        run.click("Add");
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("Name is required", "Pick the car under Bluetooth")));
        run.click("Network address");
        run.type("Name", "Bench");
        run.type("Host or IP address", "my host");
        // 70000 is above the port range of 1 to 65535, and "my host" has a space.
        run.type("Port", "70000");
        run.click("Add");
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("Host can't contain spaces", "Port must be 1\u201365535", "Add head unit")));
        // The name is filled now, so only the host and port errors remain, and the form's title
        // shows it is still open.
        assertFalse(run.texts().contains("Name is required"));
        run.click("Cancel");
        // Cancelling leaves the empty list's hint, so nothing was kept.
        assertTrue(run.texts().toString(), run.shows(HINT, 10_000L));
    }

    /** Editing renames a head unit, removing drops it, in the list and in the file. */
    @Test
    public void editingRenamesAndRemovingDrops() throws Exception {
        AndroidKeyStoreStandIn.install();
        // Written before the app starts, so it opens on two units: u1 with a Bluetooth car and u2
        // with a host and port.
        Files.write(AppRun.headUnitsFile().toPath(), ("[{\"id\":\"u1\",\"name\":\"My car\",\"endpoints\":[{\"bluetoothAddress\":\"00:11:22:33:44:55\",\"bluetoothName\":\"Car\"}]},"
                + "{\"id\":\"u2\",\"name\":\"Bench\",\"endpoints\":[{\"host\":\"bench.local\",\"port\":7000}]}]").getBytes(StandardCharsets.UTF_8));
        AppRun run = AppRun.start();
        // The first "Edit" belongs to My car, the first unit in the file, and its form shows the
        // car's Bluetooth name "Car".
        run.click("Edit");
        assertTrue(run.texts().toString(), run.shows("Head unit", 10_000L) && run.texts().contains("Car"));
        run.type("Name", "Family car");
        run.click("Save");
        assertTrue(run.texts().toString(), run.hides("Save", 10_000L) && run.shows("Family car", 10_000L));
        // Index 1 picks the second "Edit", Bench's, whose form shows its host.
        run.click("Edit", 1);
        assertTrue(run.texts().toString(), run.shows("bench.local", 10_000L));
        run.click("Remove");
        assertTrue(run.texts().toString(), run.hides("Bench", 10_000L) && run.texts().contains("Family car"));
        String file = new String(Files.readAllBytes(AppRun.headUnitsFile().toPath()), StandardCharsets.UTF_8);
        // The rename and the removal both reach the file.
        assertTrue(file, file.contains("Family car") && !file.contains("Bench"));
    }
}
