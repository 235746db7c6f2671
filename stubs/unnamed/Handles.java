package unnamed;

/** Compose UI's Path() factory (Handles.create). */
public final class Handles {
    private Handles() {
    }

    public static Handle create() {
        return new Handle();
    }
}
