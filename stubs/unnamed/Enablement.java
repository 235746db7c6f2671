/**
 * Stand-in for the library interface NeverEnabledCheck implements: whether a feature is enabled.
 */
package unnamed;

public interface Enablement {
    boolean isEnabled();
}
