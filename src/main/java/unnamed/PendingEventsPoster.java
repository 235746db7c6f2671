/*
 * Holds the lock of the shared ComposeHost.pending queue while it walks the first count entries.
 * Each entry gets its own variant-2 EventTask, which is posted to that same ComposeHost, and the
 * queue is not cleared here.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PendingEventsPoster implements Runnable {
   // Posts a task to every registered view.
   @Override
   public final void run() {
      PendingEventQueue queue = ComposeHost.pending;
      synchronized (queue) {
         Object[] events = queue.events;
         int count = queue.count;
         for (int i = 0; i < count; i++) {
            ComposeHost view = (ComposeHost) events[i];
            EventTask task = new EventTask((byte) 2);
            task.first = view;
            VarHandle.storeStoreFence();
            view.post(task);
         }
      }
   }
}
