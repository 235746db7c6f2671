package unnamed;

/** Stand-in for Compose foundation's LazyItemScope: the receiver of one lazy list item's content. */
public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
