package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What a list-and-detail screen shows (Screens): its list, and the detail of the chosen entry
 * (null while none is chosen); both are composable content (composer, flags).
 */
public final class ScreenState {
    public Function2 list;
    public Function2 detail;
}
