package unnamed;

/**
 * Kind 0 elements all share DEFAULT_KEY. An element of any other kind is its own key.
 */
public final class ModifierElement implements Value, Key {
   public static final SentinelValue DEFAULT_KEY = new SentinelValue((byte)19);
   public static final ModifierElement INSTANCE = new ModifierElement((byte)1);
   public final byte kind;

   public ModifierElement(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Key getKey() {
      switch (this.kind) {
         case 0:
            return DEFAULT_KEY;
         default:
            return this;
      }
   }

   @Override
   public final Slot plus(Slot context) {
      return switch (this.kind) {
         case 0 -> ObjectsUtil.plusContext(this, context);
         default -> ObjectsUtil.plusContext(this, context);
      };
   }

   @Override
   public final Value get(Key key) {
      return switch (this.kind) {
         case 0 -> ObjectsUtil.getElement(this, key);
         default -> ObjectsUtil.getElement(this, key);
      };
   }

   @Override
   public final Object fold(ComposableContent operation, Object initial) {
      return switch (this.kind) {
         // The operation receives the accumulated value first and this element second.
         case 0 -> operation.invoke(initial, this);
         default -> operation.invoke(initial, this);
      };
   }

   @Override
   public final Slot minusKey(Key key) {
      return switch (this.kind) {
         case 0 -> ObjectsUtil.minusElement(this, key);
         default -> ObjectsUtil.minusElement(this, key);
      };
   }
}
