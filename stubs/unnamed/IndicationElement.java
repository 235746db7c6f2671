package unnamed;

/** Stand-in for Compose foundation's IndicationModifierElement: carried; the stand-in toolkit draws no indication. */
public final class IndicationElement implements Modifier {
    public final InteractionFeed interactionSource;
    public final Indication indication;

    public IndicationElement(InteractionFeed interactionSource, Indication indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
