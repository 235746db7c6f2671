package unnamed;

public final class SelectionAction implements ComposableContent {
   public String label;
   public boolean checked;
   public int index;
   public ActionLambda onClick;
   public byte changedFlags;
   public byte defaultFlags;

   /**
    * Replays optionRow with the captured arguments. Bit 0 is set on the saved changed flags. The
    * default flags pass unchanged.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      String label = this.label;
      boolean checked = this.checked;
      int index = this.index;
      ActionLambda onClick = this.onClick;
      byte changedFlags = this.changedFlags;
      byte defaultFlags = this.defaultFlags;
      UiComposer ui = (UiComposer)composer;
      FlowBuilders.optionRow(label, checked, index, onClick, ui, ResultChecker.updateChangedFlags(changedFlags | 1), defaultFlags);
      return VoidResult.INSTANCE;
   }
}
