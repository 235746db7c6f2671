package unnamed;

public final class IndexedDrawer extends ChangeOp {
   public static final IndexedDrawer INSTANCE = new IndexedDrawer(0, 1, 1);

   @Override
   public final void execute(DataRecord record, NodeApplier applier, SlotEditor editor, EffectTracker tracker, OpScope scope) {
      // Slot 0 of the record holds the effect. It is queued on the tracker here, not run.
      ActionLambda effect = (ActionLambda)record.valueAt(0);
      tracker.sideEffects.add(effect);
   }

   public IndexedDrawer(int intCount, int objectCount, int order) {
      super(intCount, objectCount, order);
   }
}
