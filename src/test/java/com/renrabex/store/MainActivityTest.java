package com.renrabex.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.catalogue.CatalogueServer;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;

/** The app starts through the manifest's NbtApplication on the catalogue screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MainActivityTest {
    /** With no head unit and the catalogue's address not answering: the app bar, the search field and the catalogue's failure with a retry. */
    @Test
    public void startsOnTheCatalogueScreen() throws Exception {
        AppRun run = AppRun.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof NbtApplication);
        List<String> texts = run.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Harborline", "Search",
                "Couldn't reach 127.0.0.1. Check the phone's internet connection.", "Try again")));
    }

    /** The Back key pops one screen (a head unit, the list, a package's details); on the first screen it leaves. */
    @Test
    public void backKeyGoesBackOneScreen() throws Exception {
        CatalogueServer server = new CatalogueServer();
        server.addPackage(new PackageSpec("com.example.beta").name("Beta Maps").category("Maps").version(new VersionSpec("1.0.0").file("maps/beta.db", "beta")));
        server.start();
        try {
            AppRun.pairedCar("00:11:22:33:44:55", "Car");
            Files.write(AppRun.headUnitsFile().toPath(), "[{\"id\":\"u1\",\"name\":\"My car\",\"endpoints\":[{\"bluetoothAddress\":\"00:11:22:33:44:55\"}]}]"
                    .getBytes(StandardCharsets.UTF_8));
            AppRun.useCatalogue(server);
            AppRun run = AppRun.start();
            run.click("My car", 1);
            assertTrue(run.shows("Connect to the agent", 10_000L));
            run.back();
            assertTrue(run.hides("Connect to the agent", 10_000L) && run.texts().contains("Bluetooth test"));
            run.back();
            run.click("Beta Maps");
            String download = AppRun.downloadLabel("Beta Maps", server, "com.example.beta", "1.0.0");
            assertTrue(run.shows(download, 10_000L));
            run.back();
            assertTrue(run.hides(download, 10_000L) && run.texts().contains("Beta Maps"));
            assertFalse(run.activity.isFinishing());
            run.back();
            assertTrue(run.activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
