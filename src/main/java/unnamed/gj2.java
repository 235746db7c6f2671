package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Cancellation that carries a Job. The job is transient, so serialization drops it.
 */
public final class gj2 extends CancellationException {
   public transient Job d;

   public gj2(String message) {
      super(message);
   }
}
