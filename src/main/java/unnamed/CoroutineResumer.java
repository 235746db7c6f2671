/*
 * Continuation for a suspended BlobService.sendDataFrame call. On resume it stores the result,
 * sets the sign bit of label to mark a resumption, and re-enters sendDataFrame with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer extends ContinuationImpl {
   public Object result;
   public int label;
   public final BlobService owner;

   public CoroutineResumer(BlobService owner, Continuation parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendDataFrame(null, null, null, 0, 0, false, this);
   }
}
