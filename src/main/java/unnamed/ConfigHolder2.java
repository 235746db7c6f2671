package unnamed;

import android.os.Build;

import java.lang.invoke.VarHandle;

/** The inset types of this phone's API level: InsetsTypes.toPlatformType reads config. */
public final class ConfigHolder2 {
    public static final ConfigHolder2 INSTANCE;
    public static final InsetsTypeConfig config;

    static {
        ConfigHolder2 holder = new ConfigHolder2();

        INSTANCE = holder;
        // API level 34 and above uses the api34 verifier.
        InsetsTypes verifier = Build.VERSION.SDK_INT >= 34 ? InsetsTypes.api34 : InsetsTypes.legacy;

        InsetsTypeConfig pr = new InsetsTypeConfig();
        pr.verifier = verifier;

        CollectionSizes.listOfAll(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});

        // Orders the store of verifier before config is published.
        VarHandle.storeStoreFence();
        config = pr;
    }
}
