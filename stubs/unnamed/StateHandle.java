package unnamed;

/** Stand-in for Compose runtime's State: a value that composition and drawing read. */
public interface StateHandle {
    Object getValue();
}
