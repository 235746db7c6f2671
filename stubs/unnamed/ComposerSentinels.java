package unnamed;

/**
 * Stand-in for Compose runtime's Composer.Empty as the app's files read it (EMPTY):
 * the value rememberedValue returns for a
 * slot that holds nothing yet.
 */
public final class ComposerSentinels {
    public static final SentinelValue EMPTY = new SentinelValue((byte) 2);

    private ComposerSentinels() {
    }
}
