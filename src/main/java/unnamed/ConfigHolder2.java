package unnamed;

import android.os.Build;

import java.lang.invoke.VarHandle;

public final class ConfigHolder2 {
    public static final ConfigHolder2 INSTANCE;
    public static final VerifierConfig config;

    static {
        ConfigHolder2 holder = new ConfigHolder2();

        INSTANCE = holder;
        // API level 34 and above uses the api34 verifier.
        PackageVerifier verifier = Build.VERSION.SDK_INT >= 34 ? PackageVerifier.api34 : PackageVerifier.legacy;

        VerifierConfig pr = new VerifierConfig();
        pr.verifier = verifier;

        CollectionSizes.listOfAll(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});

        // Orders the store of verifier before config is published.
        VarHandle.storeStoreFence();
        config = pr;
    }
}
