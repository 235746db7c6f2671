/**
 * Stand-in for the library configuration SharedConfig builds: the builder's values, taken when
 * it is made, over an optional parent configuration.
 */
package unnamed;

public final class AppConfig {
    public final AppConfig parent;
    public final boolean enabled;
    public final int level;

    public AppConfig(AppConfig parent, ConfigBuilder builder) {
        this.parent = parent;
        this.enabled = builder.enabled;
        this.level = builder.level;
    }
}
