package unnamed;

import android.view.PointerIcon;

/**
 * Stand-in for AndroidComposeView's PointerIconService (ContextHolder, MutableContextHolder): the
 * mouse pointer icon its hover-icon nodes (AbstractNavController) ask for, null for the default.
 * LOCAL is LocalPointerIconService, null where no host provides one.
 */
public final class PointerIconService {
    public static final CompositionLocal LOCAL = new CompositionLocal(null);

    public PointerIcon icon;
}
