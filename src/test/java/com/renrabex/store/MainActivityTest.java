package com.renrabex.store;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 1 and 2: the app starts through the manifest's NbtApplication on the catalogue screen. */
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
                "Couldn't reach 127.0.0.1. Check the phone's internet connection.", "Retry")));
    }
}
