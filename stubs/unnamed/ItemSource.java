package unnamed;

/** Stand-in for Compose animation's FiniteAnimationSpec (ItemSource): a duration; the toolkit does not animate. */
public final class ItemSource {
    public final int durationMillis;

    public ItemSource(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
