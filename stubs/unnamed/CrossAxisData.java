package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas by kind (each owner adds its kinds): 25 is androidx.activity's
 * SystemBarStyle.auto detectDarkMode (MainActivity): whether the Resources are in night mode; 22 is
 * an empty placement block (LayoutPolicy); 15 is selectableGroup's semantics block.
 */
public final class CrossAxisData implements Function1 {
    public final byte kind;

    public CrossAxisData(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
                // Modifier.selectableGroup's semantics block (ScreenLambda's paired devices card).
                ((Session) value).set(Meta.MARKER_SECONDARY, kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                // LayoutPolicy kind 5's placement block: it has no children to place.
                return kotlin.Unit.INSTANCE;
            case 25:
                return (((Resources) value).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("CrossAxisData kind " + kind + " isn't known");
        }
    }
}
