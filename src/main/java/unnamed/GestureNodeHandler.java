package unnamed;

public final class GestureNodeHandler implements StringValidator {
   public StringValidator next;
   public final byte kind;

   public GestureNodeHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object o) {
      byte kind = this.kind;
      StringValidator next = this.next;
      // Kind 0 needs a GestureNode and fails otherwise, kind 1 records a snapshot id, and any
      // other kind passes a Long on.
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

               // A node without a handler counts as true without calling next.
               result = result == null ? true : ((Boolean)next.apply(result)).booleanValue();
            } else {
               Checks.illegalState("Node is not a GestureNode instance");
            }

            return result;
         }
         case 1: {
            StateSnapshot snapshot = (StateSnapshot)next.apply((SnapshotOwner)o);
            // The set is replaced under the lock, so concurrent adds are not lost.
            synchronized (Registry.lock) {
               Registry.openIds = Registry.openIds.add(snapshot.getId());
            }

            return snapshot;
         }
         default: {
            Long value = (Long)o;
            return next.apply(value);
         }
      }
   }
}
