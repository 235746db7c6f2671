/**
 * Stand-in for androidx.window's DensityCompatHelper as WindowMetricsProvider takes it (the
 * argument is not read). The first commit also names Compose constants through v4 (v4.y, v4.q,
 * v4.n); those belong to the UI toolkit stand-ins.
 */
package unnamed;

public class v4 {
}
