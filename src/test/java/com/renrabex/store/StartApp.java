package com.renrabex.store;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): runs MainActivity, prints the texts of its first screen and
 * saves a PNG of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun run = AppRun.start();
        for (String text : run.texts()) {
            System.out.println(text);
        }
        File png = new File("target/start.png");
        run.png(png);
        System.out.println("Screen saved as " + png.getAbsolutePath());
    }
}
