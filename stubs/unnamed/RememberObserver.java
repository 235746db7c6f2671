package unnamed;

/**
 * Stand-in for Compose runtime's RememberObserver: a remembered value told when it enters the
 * composition and when it leaves it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
