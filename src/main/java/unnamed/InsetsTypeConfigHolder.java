/*
 * Builds one shared InsetsTypeConfig when the class is initialized. It picks InsetsTypes.api34 on
 * API level 34 and later, and InsetsTypes.legacy before that.
 */
package unnamed;

import android.os.Build;

import java.lang.invoke.VarHandle;
import kotlin.collections.CollectionsKt;

/** The inset types of this phone's API level: InsetsTypes.toPlatformType reads config. */
public final class InsetsTypeConfigHolder {
    public static final InsetsTypeConfigHolder INSTANCE;
    public static final InsetsTypeConfig config;

    static {
        InsetsTypeConfigHolder holder = new InsetsTypeConfigHolder();

        INSTANCE = holder;
        InsetsTypes verifier = Build.VERSION.SDK_INT >= 34 ? InsetsTypes.api34 : InsetsTypes.legacy;

        InsetsTypeConfig pr = new InsetsTypeConfig();
        pr.verifier = verifier;

        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});

        // The fence orders the write of verifier ahead of publishing config, so readers of config
        // see verifier already set.
        VarHandle.storeStoreFence();
        config = pr;
    }
}
