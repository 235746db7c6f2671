/**
 * Stand-in for androidx.window's DensityCompatHelper as WindowMetricsProvider takes it (the
 * argument is not read).
 */
package unnamed;

public class DensityCompatHelper {
}
