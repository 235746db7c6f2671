package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeUiNode setters (the measure policy's, also read as PackageVerifier.policyKey,
 * and the siblings for the locals, key
 * hash and modifier): each writes one property of a layout node, for Updater.set.
 */
public final class NodeSetters {
    public static final Function2 SET_MEASURE_POLICY = (node, value) -> {
        ((DeactivatableNode) node).setMeasurePolicy((MeasurePolicy) value);
        return Unit.INSTANCE;
    };
    public static final Function2 SET_LOCAL_MAP = (node, value) -> {
        ((DeactivatableNode) node).localMap = (CompositionLocalMap) value;
        return Unit.INSTANCE;
    };
    public static final Function2 SET_KEY_HASH = (node, value) -> {
        ((DeactivatableNode) node).keyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final Function2 SET_MODIFIER = (node, value) -> {
        ((DeactivatableNode) node).setModifier((Modifier) value);
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
