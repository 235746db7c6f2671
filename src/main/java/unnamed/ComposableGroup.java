/*
 * Composable lambda that lays out its five stored slots with ListItems.listItemLayout. It passes
 * shouldExecute bit 0 of the changed value and whether the low two bits of that value differ from
 * 2. When execution is refused it skips to the group end, and it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableGroup implements Function2 {
   public ComposableSlot header;
   public ComposableSlot body;
   public ComposableSlot footer;
   public ComposableSlot leading;
   public ComposableSlot trailing;

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int intValue = ((Number) changedObject).intValue();
      if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
         ListItems.listItemLayout(header, body, footer, leading, trailing, composer, 384);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
