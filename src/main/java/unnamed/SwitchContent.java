package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of four composables, by id: FlowBuilders.labelText, CatalogueWidgets.catalogueRow,
 * HeadUnitScreenWidgets.jobDialog and TextRenderer.provideStyle.
 */
public final class SwitchContent implements Function2 {
    // Selects which composable this instance forwards to.
    public final byte $id;
    public byte $$changed1;
    public Object $modifier;
    public Object $route;

    public SwitchContent(byte id) {
        this.$id = id;
    }

    /** The restart lambda of composable id, called with route and modifier under the flags changed. */
    public static SwitchContent restart(byte id, Object route, Object modifier, int changed) {
        SwitchContent restart = new SwitchContent(id);
        restart.$route = route;
        restart.$modifier = modifier;
        restart.$$changed1 = (byte) changed;
        return restart;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                ((Number) changed).intValue();
                FlowBuilders.labelText((String) this.$route, (Modifier) this.$modifier, (Composer) composer, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
            case 1:
                ((Number) changed).intValue();
                CatalogueWidgets.catalogueRow((PageState) this.$route, (Function0) this.$modifier, (Composer) composer, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
            case 2:
                ((Number) changed).intValue();
                HeadUnitScreenWidgets.jobDialog((JobView) this.$route, (Function0) this.$modifier, (Composer) composer, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
            // The id decides how $route and $modifier are cast: 0 String and Modifier, 1
            // PageState and Function0, 2 JobView and Function0, any other TextStyle and
            // Function2.
            default:
                ((Number) changed).intValue();
                TextRenderer.provideStyle((TextStyle) this.$route, (Function2) this.$modifier, (Composer) composer, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
        }
    }
}
