package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.AwaitKt;

/**
 * The continuation frame of kotlinx's Collection<Job>.joinAll (scope: the iterator over the jobs
 * still to join). kotlinx builds its own frame for joinAll, so nothing builds this one.
 */
public final class SuspendResumeContinuation extends ContinuationImpl {
   public Iterator scope;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending call that it is being resumed.
      label |= Integer.MIN_VALUE;
      // Re-enters joinAll with this continuation, which now carries the result and the flagged
      // label.
      return AwaitKt.joinAll((Collection) null, this);
   }

   public SuspendResumeContinuation(Continuation completion) {
      super(completion);
   }
}
