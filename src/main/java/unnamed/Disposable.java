/*
 * Adds a single dispose operation, taking no arguments, to LifecycleCallbacks.
 */
package unnamed;

public interface Disposable extends LifecycleCallbacks {
   void dispose();
}
