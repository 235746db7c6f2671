/*
 * A coroutine context element that can also serve as its own key. Kind 0 is keyed by DEFAULT_KEY;
 * every other kind, INSTANCE included, returns itself from getKey, so a lookup of INSTANCE by
 * INSTANCE finds it. plus, get and minusKey use the standard Element defaults, which match against
 * getKey, and fold applies operation once with this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ModifierElement implements CoroutineContext.Element, CoroutineContext.Key {
   public static final SentinelValue DEFAULT_KEY = new SentinelValue((byte)19);
   public static final ModifierElement INSTANCE = new ModifierElement((byte)1);
   public final byte kind;

   public ModifierElement(byte kind) {
      this.kind = kind;
   }

   @Override
   public final CoroutineContext.Key getKey() {
      switch (this.kind) {
         case 0:
            // For kind 0, lookups and removal must use DEFAULT_KEY rather than the element itself.
            return DEFAULT_KEY;
         default:
            return this;
      }
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return switch (this.kind) {
         // Both branches behave the same here; kind matters only through getKey.
         case 0 -> CoroutineContext.Element.DefaultImpls.plus(this, context);
         default -> CoroutineContext.Element.DefaultImpls.plus(this, context);
      };
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return switch (this.kind) {
         case 0 -> CoroutineContext.Element.DefaultImpls.get(this, key);
         default -> CoroutineContext.Element.DefaultImpls.get(this, key);
      };
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return switch (this.kind) {
         case 0 -> operation.invoke(initial, this);
         default -> operation.invoke(initial, this);
      };
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return switch (this.kind) {
         case 0 -> CoroutineContext.Element.DefaultImpls.minusKey(this, key);
         default -> CoroutineContext.Element.DefaultImpls.minusKey(this, key);
      };
   }
}
