/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener as the app's files call it: given the
 * insets dispatched to a view, returns the insets left for its children.
 */
package unnamed;

public interface InsetsCallback {
    InsetsCompat onApply(InsetsCompat insets);
}
