package unnamed;

/** The library composable behind AbstractStructureDecoder.drawCard, as far as known: it composes slot for state. */
public final class CardOps {
    private CardOps() {
    }

    public static void render(CardState state, ComposableSlot slot, Composer composer, int changed) {
        composer.startRestartGroup(-2017155453);
        slot.invoke(composer, changed >> 3 & 0xe);
        composer.endRestartGroup();
    }
}
