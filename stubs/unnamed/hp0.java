package unnamed;

/**
 * Stand-in for the obfuscated Compose interface MutableStateProvider implements: a holder of a
 * MutableState that says whether it may be dismissed.
 */
public interface hp0 {
    boolean isDismissable();

    MutableState getState();
}
