/*
 * A change-list operation with no int and one object argument. execute takes the Function0 in
 * object slot 0 and queues it on the tracker's side effects without running it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedDrawer extends Operation {
   public static final IndexedDrawer INSTANCE = new IndexedDrawer(0, 1, 1);

   @Override
   public final void execute(OperationArguments record, NodeTarget applier, SlotBuffer editor, ChangeTracker tracker, OperationScope scope) {
      Function0 effect = (Function0)record.valueAt(0);
      tracker.sideEffects.add(effect);
   }

   public IndexedDrawer(int intCount, int objectCount, int order) {
      super(intCount, objectCount, order);
   }
}
