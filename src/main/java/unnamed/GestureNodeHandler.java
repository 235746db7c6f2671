/*
 * Three small functions chosen by kind, each forwarding to next. Kind 0 accepts only GestureNode
 * instances, giving true when the node has no handler and otherwise next's Boolean for the
 * handler. Kind 1 takes a snapshot from next and records its id among the registry's open ids.
 * Other kinds pass a Long straight to next.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureNodeHandler implements Function1 {
   public Function1 next;
   public final byte kind;

   public GestureNodeHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      Function1 next = this.next;
      switch (kind) {
         case 0: {
            TraversableNode node = (TraversableNode)o;
            boolean isGestureNode = node instanceof GestureNode;
            Object result = null;
            if (isGestureNode) {
               GestureHandler handler = ((GestureNode)node).handler;
               if (handler != null) {
                  result = handler;
               }

               result = result == null ? true : ((Boolean)next.invoke(result)).booleanValue();
            } else {
               Errors.illegalState("Node is not a GestureNode instance");
            }

            return result;
         }
         case 1: {
            Snapshot snapshot = (Snapshot)next.invoke((SnapshotIdSet)o);
            synchronized (Registry.lock) {
               // The set is replaced by the result of add, and that swap happens under
               // Registry.lock.
               Registry.openIds = Registry.openIds.add(snapshot.getId());
            }

            return snapshot;
         }
         default: {
            Long value = (Long)o;
            return next.invoke(value);
         }
      }
   }
}
