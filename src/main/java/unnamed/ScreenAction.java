package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback of a destination of the app's graph over its NavController (model), by
 * kind. Kind 2 (EffectComposer, the head unit screen's first): Back, the screen below comes up.
 * Kind 3 (EffectComposer's second) is built and handed to HeadUnitScreenWidgets.show, but what it does isn't
 * known, and the head unit screen has no second way for it.
 */
public final class ScreenAction implements Function0 {
    public final byte kind;
    public NavController model;

    public ScreenAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("ScreenAction kind " + kind + " isn't known");
        }
        model.popBackStack();
        return Unit.INSTANCE;
    }
}
