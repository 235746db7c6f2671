package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's SystemBarStyle with transparent scrims: data tells, from the
 * Resources, whether the bar is over dark content (detectDarkMode).
 */
public final class CrossAxisHolder {
    public Function1 data;

    public boolean isDark(android.content.res.Resources resources) {
        return (Boolean) data.invoke(resources);
    }
}
