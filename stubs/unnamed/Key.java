package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertyKey as the app's files name it (Key, Meta.textKey):
 * the name of one semantics property.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
