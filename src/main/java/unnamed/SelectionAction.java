package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionAction implements Function2 {
   public String label;
   public boolean checked;
   public int index;
   public Function0 onClick;
   public byte changedFlags;
   public byte defaultFlags;

   /**
    * Replays filterChip with the captured arguments. Bit 0 is set on the saved changed flags. The
    * default flags pass unchanged.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      String label = this.label;
      boolean checked = this.checked;
      int index = this.index;
      Function0 onClick = this.onClick;
      byte changedFlags = this.changedFlags;
      byte defaultFlags = this.defaultFlags;
      Composer ui = (Composer)composer;
      CatalogueWidgets.filterChip(label, checked, index, onClick, ui, ComposeFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
      return Unit.INSTANCE;
   }
}
