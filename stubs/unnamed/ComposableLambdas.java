package unnamed;

/**
 * Stand-in for Compose runtime's ComposableLambdaKt: remembers a ComposableSlot for
 * a key and hands it the latest block.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableSlot rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableSlot slot;
        if (remembered == ComposerSentinels.EMPTY) {
            slot = new ComposableSlot(key, true, block);
            composer.updateRememberedValue(slot);
        } else {
            slot = (ComposableSlot) remembered;
            slot.update(block);
        }
        return slot;
    }
}
