/*
 * Enablement check whose isEnabled() returns false on every call.
 */
package unnamed;

public final class NeverEnabledCheck implements Enablement {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
