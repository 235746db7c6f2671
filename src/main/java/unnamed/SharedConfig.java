/*
 * Holds the process-wide default AppConfig, built once in the static initializer from a
 * ConfigBuilder with enabled false and level 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedConfig {
    static {
        ConfigBuilder builder = new ConfigBuilder();

        builder.enabled = false;
        builder.level = 0;
        VarHandle.storeStoreFence();

        defaultConfig = new AppConfig(null, builder);
    }

    public static final AppConfig defaultConfig;
}
