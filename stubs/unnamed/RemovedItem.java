/**
 * Stand-in for the library type of the item a RemovedEntry wraps; the app only prints it.
 */
package unnamed;

public class RemovedItem {
}
