package unnamed;

/** Stand-in for a packed pair of ints (IntOffset / IntSize) as ProviderFactory kind 11 creates it. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
