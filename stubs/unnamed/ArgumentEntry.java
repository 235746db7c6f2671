package unnamed;

/** Stand-in for Navigation's NavArgument: the type of one route argument. */
public final class ArgumentEntry {
    public final NavType type;

    public ArgumentEntry(NavType type) {
        this.type = type;
    }
}
