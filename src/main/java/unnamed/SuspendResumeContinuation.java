package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
   public ResumeScope scope;
   public Object result;
   public int label;

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      // The sign bit tells the suspending call that it is being resumed.
      label |= 0x80000000;
      // Re-enters await with this continuation, which now carries the result and the flagged
      // label.
      return SuspendCalls.await(null, this);
   }

   public SuspendResumeContinuation(Continuation completion) {
      super(completion);
   }
}
