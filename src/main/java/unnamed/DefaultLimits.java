/*
 * Exposes one shared LimitConfig built from 15, 0 and LimitPolicy.STANDARD.
 */
package unnamed;

public abstract class DefaultLimits {
    public static final LimitConfig DEFAULT_LIMITS = new LimitConfig(15, 0, LimitPolicy.STANDARD);
}
