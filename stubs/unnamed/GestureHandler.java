package unnamed;

/** Stand-in for the handler a GestureNode holds (role only: the visitor takes it as it is). */
public interface GestureHandler {
}
