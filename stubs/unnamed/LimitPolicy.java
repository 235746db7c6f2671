/**
 * Stand-in for the library policy enum of DefaultLimits' configuration; the app names only
 * STANDARD.
 */
package unnamed;

public enum LimitPolicy {
    STANDARD
}
