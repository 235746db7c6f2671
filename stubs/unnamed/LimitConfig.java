/**
 * Stand-in for the library limit configuration DefaultLimits holds: two limits and a policy,
 * kept as given.
 */
package unnamed;

public final class LimitConfig {
    public final int first;
    public final int second;
    public final LimitPolicy policy;

    public LimitConfig(int first, int second, LimitPolicy policy) {
        this.first = first;
        this.second = second;
        this.policy = policy;
    }
}
