/**
 * Stand-in for the library builder SharedConfig fills in: whether the feature is on and its level.
 */
package unnamed;

public final class ConfigBuilder {
    public boolean enabled;
    public int level;
}
