/*
 * Each test puts packages on a fresh CatalogueServer before start(), which starts the server and
 * points the app at it, so the first catalogue load reads them. Later changes to the server or the
 * fetcher (signature, tampering, base address) only reach the app when the screen's "Try again"
 * loads the index again. Screens are driven by clicking visible texts and checked through
 * AppRun.await and shows, which wait for texts up to a time limit. Downloads are checked as files
 * in the app's files folder under "packages".
 */
package com.renrabex.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.catalogue.CatalogueServer;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;
import unnamed.AppEntry;
import unnamed.RecordedAgentInfo;
import unnamed.UnitEntry;
import unnamed.WebFetcher;

/**
 * The catalogue from the app's start against the catalogue stand-in (three packages in two categories),
 * with a head unit the app has seen (Car): the catalogue by section, its chips and search; a
 * package's details and its download; what the app refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CatalogueTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private final CatalogueServer server = new CatalogueServer();

    /** Starts the app against the stand-in; Car has alpha 1.0.0 (the catalogue has 1.1.0) and beta 1.0.0. */
    private AppRun start() throws Exception {
        // Alpha 1.1.0 needs beta at 1.0.0 or later, which the catalogue and Car both have; Car's
        // alpha 1.0.0 against this newest 1.1.0 makes Alpha the only update.
        server.addPackage(new PackageSpec("com.example.alpha").name("Alpha Tools").summary("Hand tools for the car").category("Tools")
                .version(new VersionSpec("1.1.0").file("bin/alpha", "alpha 1.1").dependsOn("com.example.beta", ">=1.0.0")
                        .notes("Faster start", "Fixes the clock"))
                .version(new VersionSpec("1.0.0").file("bin/alpha", "alpha 1.0").notes("First release")));
        // Beta's single version equals Car's 1.0.0, so it counts as installed and not as an
        // update.
        server.addPackage(new PackageSpec("com.example.beta").name("Beta Maps").summary("Maps without a connection")
                .category("Maps").version(new VersionSpec("1.0.0").file("maps/beta.db", "beta maps")));
        // Car has no gamma, so it is listed after Car's section, as not installed.
        server.addPackage(new PackageSpec("com.example.gamma").name("Gamma Gauges").summary("More gauges").author("Gamma Labs")
                .category("Tools").version(new VersionSpec("2.0.0").file("bin/gamma", "gamma gauges")));
        // The server has to run before the app starts, because the first catalogue load happens as
        // the app comes up.
        server.start();
        AppRun.useCatalogue(server);
        AppRun run = AppRun.start();
        // The head unit is added after start, and its two AppEntry records give the "On Car (2)"
        // section.
        AppRun.addHeadUnit(new UnitEntry("hu-1", "Car", Collections.emptyList(), new RecordedAgentInfo("1.4.0", "none", null, 0L,
                Arrays.asList(new AppEntry("com.example.alpha", null, "1.0.0", 0, 0), new AppEntry("com.example.beta", null, "1.0.0", 0, 0)))));
        return run;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Car's packages first, the rest after; Updates and Installed narrow the list; so does a search. */
    @Test
    public void browsesFiltersAndSearches() throws Exception {
        AppRun run = start();
        // Alpha 1.0.0 on Car against catalogue 1.1.0 gives the update line, and beta's equal
        // version gives the installed line.
        assertTrue(run.await(t -> t.contains("On Car (2)")).containsAll(Arrays.asList("All", "Installed", "Maps", "Tools", "Update: 1.0.0 \u2192 1.1.0",
                "Installed: 1.0.0", "More in the catalogue", "Gamma Gauges", "Not installed")));
        run.click("Updates (1)");
        run.await(texts -> texts.contains("On Car (1)") && !texts.contains("Beta Maps") && !texts.contains("Gamma Gauges"));
        run.click("Installed");
        run.await(texts -> texts.contains("On Car (2)") && texts.contains("Beta Maps") && !texts.contains("Gamma Gauges"));
        run.click("All");
        run.type("connection");
        run.await(texts -> texts.contains("Beta Maps") && !texts.contains("Alpha Tools") && !texts.contains("Gamma Gauges"));
        // Gamma's summary has "gauges" and Alpha's has "car", but no package has both words, and
        // the test expects nothing to show.
        run.type("gauges car");
        run.await(texts -> !texts.contains("Beta Maps") && !texts.contains("Alpha Tools") && !texts.contains("Gamma Gauges"));
    }

    /**
     * Alpha's versions, changes and what it needs; Download stores it, verified, in the
     * package folder. A community package's note, and its download that brings what it needs.
     */
    @Test
    public void opensAPackageAndDownloadsIt() throws Exception {
        // Delta is added before start() so it is in the first index. Gamma 2.0.0 fits ">1.0.0",
        // but the catalogue has no omega at all, so that need can't be met.
        server.addPackage(new PackageSpec("com.example.delta").name("Delta Dash").author("Delta Crew").category("Tools").community(true)
                .version(new VersionSpec("0.3.0").file("bin/delta", "delta dash").dependsOn("com.example.gamma", ">1.0.0")
                        .dependsOn("com.example.omega", "<3.0.0")));
        AppRun run = start();
        run.click("Delta Dash");
        // AppRun builds the expected button label from the server and the two package versions it
        // should fetch, gamma first and then delta.
        String downloadAll = AppRun.downloadLabel("what it needs", server, "com.example.gamma", "2.0.0", "com.example.delta", "0.3.0");
        List<String> texts = run.await(t -> t.contains("Made by Delta Crew, not by Stand-in catalogue."));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Stand-in catalogue reviewed each version listed here and signed it. It downloads from the developer's own release, and the phone and the head unit both check that it is the file that was signed.",
                "Gamma Gauges (above 1.0.0)", "Needs com.example.omega (below 3.0.0), which this catalogue doesn't have in a version that fits.", downloadAll)));
        run.click(downloadAll);
        assertTrue(run.shows("Version 0.3.0, on this phone", 20_000L));
        run.back();
        run.click("Alpha Tools");
        // ">=1.0.0" is shown as "1.0.0 or later", and the changes of both versions are listed.
        assertTrue(run.await(t -> t.contains("Changes in 1.1.0")).containsAll(Arrays.asList("Version 1.1.0", "Needs", "Beta Maps (1.0.0 or later)",
                "\u2022 Faster start", "\u2022 Fixes the clock", "Changes in 1.0.0", "\u2022 First release", "1.0.0 \u00b7 2025-01-01")));
        run.click(AppRun.downloadLabel("Alpha Tools", server, "com.example.alpha", "1.1.0"));
        assertTrue(run.shows("Version 1.1.0, on this phone", 20_000L));
        // A download leaves a .json record and a .nbtpkg archive, named by package and version,
        // and the archive must equal the server's bytes exactly.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "packages");
        assertTrue(new File(folder, "com.example.alpha-1.1.0.json").isFile());
        assertArrayEquals(server.packageArchive("com.example.alpha", "1.1.0").bytes,
                Files.readAllBytes(new File(folder, "com.example.alpha-1.1.0.nbtpkg").toPath()));
    }

    /** An index signed by another key, an http address, a tampered package. */
    @Test
    public void refusesWhatItCantTrust() throws Exception {
        // With the index signed by another key, the first load fails.
        server.indexSignature(CatalogueServer.IndexSignature.OTHER_KEY);
        AppRun run = start();
        assertTrue(run.shows("The catalogue isn't signed by its source's key", 20_000L));
        // The fetcher is taken from the app's graph, so changing its baseUrl changes where the
        // next load goes.
        WebFetcher fetcher = (WebFetcher) AppRun.graph().webFetcherProvider.get();
        fetcher.baseUrl = server.baseUrl().replace("https:", "http:");
        run.click("Try again");
        assertTrue(run.shows("Not an https address: " + fetcher.baseUrl + "index.json", 20_000L));

        fetcher.baseUrl = server.baseUrl();
        // Only the index is valid again, and gamma's archive is now corrupt, so the list loads but
        // the download must fail.
        server.indexSignature(CatalogueServer.IndexSignature.VALID).tamperPackage("com.example.gamma", "2.0.0", CatalogueServer.Tamper.CORRUPT);
        run.click("Try again");
        run.click("Gamma Gauges");
        run.click(AppRun.downloadLabel("Gamma Gauges", server, "com.example.gamma", "2.0.0"));
        assertTrue(run.shows("bin/gamma is damaged", 20_000L));
        // The folder listing is the failure message, and the assertion requires that no damaged
        // archive stays behind.
        assertTrue(Arrays.toString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "packages").list()),
                !new File(RuntimeEnvironment.getApplication().getFilesDir(), "packages/com.example.gamma-2.0.0.nbtpkg").exists());
    }
}
