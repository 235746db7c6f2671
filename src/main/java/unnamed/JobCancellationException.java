package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Cancellation that carries a Job. The job is transient, so serialization drops it.
 */
public final class JobCancellationException extends CancellationException {
   public transient Job job;

   public JobCancellationException(String message) {
      super(message);
   }
}
