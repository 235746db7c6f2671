/**
 * Stand-in for the state object ProjectedRippleDrawable keeps beside the platform ripple (not the
 * platform's package-private RippleDrawable.RippleState, which the app cannot reach); the app
 * reads none of its members.
 */
package unnamed;

public class RippleState {
}
