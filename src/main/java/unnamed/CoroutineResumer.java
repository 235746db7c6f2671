package unnamed;

public final class CoroutineResumer extends CoroutineCallback {
   public Object result;
   public int label;
   public final BlobService owner;

   public CoroutineResumer(BlobService owner, CoroutineCallback parent) {
      super(parent);
      this.owner = owner;
   }

   /**
    * Setting the sign bit of label tells sendDataFrame that this is a resumption, not a fresh
    * call.
    */
   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendDataFrame(null, null, null, 0, 0, false, this);
   }
}
