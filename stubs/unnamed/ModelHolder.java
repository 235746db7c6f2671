package unnamed;

/**
 * Stand-in for Compose foundation's overscroll node as ProducerTask kind 11 reads it: the
 * OverscrollFactory in force where its layout node was composed (cached, MemoHelpers.defaultLocal)
 * and the effect made from it (cachedValue). The toolkit's scrolling (ScrollElement) makes none.
 */
public final class ModelHolder extends ModifierNode implements CompositionLocalConsumerModifierNode {
    public OverscrollFactory cached;
    public OverscrollHandler cachedValue;
}
