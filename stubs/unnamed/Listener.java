package unnamed;

/** A listener that ByteDispatcher kinds 20 and 21 receive and ignore (role only). */
public interface Listener {
}
