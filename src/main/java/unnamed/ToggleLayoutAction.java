package unnamed;

public final class ToggleLayoutAction implements ComposableContent {
   public ScreenState state;
   public final byte kind;

   public ToggleLayoutAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any kind other than 0 shows the expanded layout.
      byte kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      ScreenState state = this.state;
      UiComposer ui = (UiComposer)composer;
      switch (kind) {
         case 0:
            // Flag bit 0 is passed set on each call.
            Screens.compactLayout(state, ui, ResultChecker.updateChangedFlags(1));
            return done;
         default:
            Screens.expandedLayout(state, ui, ResultChecker.updateChangedFlags(1));
            return done;
      }
   }
}
