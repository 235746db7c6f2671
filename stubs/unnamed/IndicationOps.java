package unnamed;

/** Compose foundation's Modifier.indication(interactionSource, indication) (IndicationOps.apply). */
public final class IndicationOps {
    private IndicationOps() {
    }

    public static Modifier apply(Modifier modifier, InteractionFeed interactionSource, Indication indication) {
        // Null indication still wraps; Compose returns the modifier unchanged.
        return modifier.then(new IndicationElement(interactionSource, indication));
    }
}
