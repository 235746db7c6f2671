package unnamed;

/** No log bundle is being shared (LinkRepository.state's first value). */
public final class ShareIdle {
    public static final ShareIdle INSTANCE = new ShareIdle();

    private ShareIdle() {
    }
}
