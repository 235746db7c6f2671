package unnamed;

/**
 * Stand-in for the Compose interface MutableStateProvider implements: a holder of a
 * MutableState that says whether it may be dismissed.
 */
public interface DismissableStateHolder {
    boolean isDismissable();

    MutableState getState();
}
