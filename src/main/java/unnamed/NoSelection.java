package unnamed;

/** The package details' description before it is asked for. */
public final class NoSelection {
    public static final NoSelection INSTANCE = new NoSelection();

    private NoSelection() {
    }
}
