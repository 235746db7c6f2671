package unnamed;

public final class SuspendingContinuation extends CoroutineCallback {
   public ChannelScope delegate;
   public Object value;
   public int label;

   @Override
   public final Object resume(Object value) {
      this.value = value;
      // The sign bit on label marks a resumption, so awaitWithTimeout continues from the saved
      // state.
      this.label |= Integer.MIN_VALUE;
      return Lazies.awaitWithTimeout(0L, null, this);
   }

   public SuspendingContinuation(ResumableFrame parent) {
      super(parent);
   }
}
