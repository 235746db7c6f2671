package unnamed;

/** Stand-in for Compose animation's FiniteAnimationSpec (ItemSource): a duration; the toolkit does not animate. */
public final class ItemSource {
    /**
     * The spec a transition falls back to where its enter or exit transition gives none
     * (AnimationSpecs.DEFAULT); in durations, AnimationConstants.DefaultDurationMillis.
     */
    public static final ItemSource DEFAULT = new ItemSource(300);

    public final int durationMillis;

    public ItemSource(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
