/*
 * Exposes a single check of whether an implementing object can be dismissed.
 */
package unnamed;

public interface Dismissible {
    boolean isDismissible();
}
