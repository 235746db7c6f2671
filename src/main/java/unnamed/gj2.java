package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that carries a JobHandle. The handle is transient, so serialization drops it.
 */
public final class gj2 extends CancellationException {
   public transient JobHandle d;

   public gj2(String message) {
      super(message);
   }
}
