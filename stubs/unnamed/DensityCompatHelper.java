/**
 * Stand-in for androidx.window's DensityCompatHelper as WindowMetricsProvider takes it (the
 * argument is not read). Compose constants that some comments call v4.y, v4.q and v4.n belong to
 * the UI toolkit stand-ins, not to this class.
 */
package unnamed;

public class DensityCompatHelper {
}
