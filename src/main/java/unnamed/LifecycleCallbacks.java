/*
 * Optional create and destroy hooks, both doing nothing unless overridden.
 */
package unnamed;

public interface LifecycleCallbacks {
   default void onCreate() {
   }

   default void onDestroy() {
   }
}
