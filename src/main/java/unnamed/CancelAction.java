package unnamed;

public final class CancelAction implements ActionLambda {
   public TextSelectionManager manager;
   public final byte kind;

   public CancelAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      TextSelectionManager manager = this.manager;
      // Kind 0 reports whether the manager is inactive, 1 selects all the text, and any other kind
      // dismisses.
      switch (kind) {
         case 0:
            return !manager.active;
         case 1: {
            // Selects the whole text.
            TextValue value = TextSelectionManager.withSelection(manager.currentValue().text, RangePacker.pack(0, manager.currentValue().text.chars.length()));
            manager.onValueChange.apply(value);
            // The handle state and lastValue take the new selection, so later updates start from
            // it.
            long selection = value.selection;
            manager.handleState = TextRanges.fromPacked(selection);
            manager.lastValue = TextValue.copy(manager.lastValue, null, selection, 5);
            manager.refresh(true);
            return done;
         }
         default: {
            ActionLambda onDismiss = manager.onDismiss;
            // Without onDismiss nothing happens, but done is still returned.
            if (onDismiss != null) {
               onDismiss.invoke();
            }

            return done;
         }
      }
   }
}
