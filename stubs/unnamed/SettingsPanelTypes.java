package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * The types that only ConnectionSettingsContent's variants 2 to 6 name (captured values of
 * composables no screen of the app builds). Nothing creates them; the lambdas fail loudly if one is
 * ever run.
 */

final class PanelStyle {
}

final class ScreenOwner {
}

final class OwnerObserver {
}

final class OwnerLayout {
}

final class OwnerEvents {
}

final class OwnerContent {
}

final class ListSource {
}

final class ListConfig {
}

final class ListRenderer {
}

/** Variant 5's bar: drawn after the content, with the action. */
abstract class ActionBar {
    abstract void render(Function0 onAction, Composer composer, int changed);
}

/** Variant 3's effect (first events, second owner, third observer). */
final class EffectLambda implements Function1 {
    final byte kind;
    Object first;
    Object second;
    Object third;

    EffectLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("ConnectionSettingsContent variant 3: no screen of the app builds it");
    }
}

/** Variant 5's placement callback (first: the state it would set). */
final class PlacementLambda implements Function1 {
    final byte kind;
    Object first;

    PlacementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        throw new UnsupportedOperationException("ConnectionSettingsContent variant 5: no screen of the app builds it");
    }
}
