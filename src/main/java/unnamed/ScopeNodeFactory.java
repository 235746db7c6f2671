/*
 * Modifier element that holds one callback and either creates a ScopeNode carrying it or refreshes
 * an existing node. create and update both store the callback in the node's slot and reset the
 * node's state to the same constant. Two factories are equal only when they hold the identical
 * callback object, which keeps equals consistent with hashCode.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

final class ScopeNodeFactory extends NodeElement {
   public Function1 scope;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof ScopeNodeFactory scopeNodeFactory)) {
         result = false;
      } else {
         result = this.scope == scopeNodeFactory.scope;
      }

      return result;
   }

   @Override
   public final ModifierNode create() {
      Function1 scope = this.scope;
      ScopeNode node = new ScopeNode();
      node.slot = scope;
      node.state = -9223372034707292160L;
      // Makes the node's fields visible before the node reference is published to another thread.
      VarHandle.storeStoreFence();
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      ScopeNode scopeNode = (ScopeNode)node;
      scopeNode.slot = this.scope;
      scopeNode.state = -9223372034707292160L;
   }

   @Override
   public final int hashCode() {
      return this.scope.hashCode();
   }

   public ScopeNodeFactory() {
   }
}
