package com.renrabex.store;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.catalogue.CatalogueServer;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;

/**
 * The app's start command (README): starts the catalogue stand-in with three packages in two
 * categories, points the app at it, runs MainActivity, prints the texts of its first screen, saves a
 * PNG of it as target/start.png, and stops the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        CatalogueServer server = new CatalogueServer();
        server.addPackage(new PackageSpec("com.example.parkassist").name("Park Assist").summary("Parking guides on the rear camera")
                .category("Driving").version(new VersionSpec("1.2.0").file("bin/parkassist", "park assist 1.2").notes("Sharper guides")));
        server.addPackage(new PackageSpec("com.example.trip").name("Trip Log").summary("Distances and fuel per trip")
                .category("Driving").version(new VersionSpec("0.9.1").file("bin/trip", "trip log 0.9.1")));
        server.addPackage(new PackageSpec("com.example.radio").name("Radio Presets").summary("More station presets")
                .category("Media").version(new VersionSpec("2.0.0").file("bin/radio", "radio presets 2.0")));
        server.start();
        try {
            AppRun.useCatalogue(server);
            AppRun run = AppRun.start();
            run.shows("Park Assist", 20_000L);
            for (String text : run.texts()) {
                System.out.println(text);
            }
            File png = new File("target/start.png");
            run.png(png);
            System.out.println("Screen saved as " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
