package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SuspendingContinuation extends ContinuationImpl {
   public ScopeCoroutine delegate;
   public Object value;
   public int label;

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // The sign bit on label marks a resumption, so withTimeoutOrNull continues from the saved
      // state.
      this.label |= Integer.MIN_VALUE;
      return TimeoutKt.withTimeoutOrNull(0L, null, this);
   }

   public SuspendingContinuation(Continuation parent) {
      super(parent);
   }
}
