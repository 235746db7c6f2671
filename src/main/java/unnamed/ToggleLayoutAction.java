/*
 * Recomposes one layout for a screen state: kind 0 calls Screens.compactLayout, and any other kind
 * calls Screens.expandedLayout, both with state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block that Screens.compactLayout (kind 0) and Screens.expandedLayout leave in their scope. */
public final class ToggleLayoutAction implements Function2 {
   public ScreenState state;
   public final byte kind;

   public ToggleLayoutAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      ScreenState state = this.state;
      Composer ui = (Composer)composer;
      switch (kind) {
         case 0:
            // The incoming changed argument is ignored. Each call passes updateChangedFlags(1)
            // instead, which forces bit 0.
            Screens.compactLayout(state, ui, ComposeFlags.updateChangedFlags(1));
            return done;
         default:
            Screens.expandedLayout(state, ui, ComposeFlags.updateChangedFlags(1));
            return done;
      }
   }
}
