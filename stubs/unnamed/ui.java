package unnamed;

/** Box(modifier) with no content (ui.a): a layout node that only carries the modifier. */
public final class ui {
    private ui() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        Source localMap = composer.currentCompositionLocalMap();
        Modifier materialized = Modifiers.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(DeactivatableNode.factory);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
        ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
        Updater.updateKeyHash(composer);
        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
        composer.end(true);
    }
}
