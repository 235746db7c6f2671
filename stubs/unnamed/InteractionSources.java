/*
 * Each call creates a fresh interaction feed; no feed is shared.
 */
package unnamed;

/** MutableInteractionSource() (InteractionSources.create). */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static InteractionFeed create() {
        return new InteractionFeed();
    }
}
