/*
 * Runs one of three actions on the TextSelectionManager in manager, chosen by kind: 0 reports
 * whether the manager is inactive, 1 selects all text, and any other kind calls onDismiss when it
 * is set. manager must be assigned before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text field's context-menu actions, on its selection manager (TextSelectionManager). */
public final class CancelAction implements Function0 {
   public TextSelectionManager manager;
   public final byte kind;

   public CancelAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      TextSelectionManager manager = this.manager;
      switch (kind) {
         case 0:
            // Returns a Boolean rather than Unit, unlike the other kinds.
            return !manager.active;
         case 1: {
            // Selects the whole text.
            TextFieldValue value = TextSelectionManager.withSelection(manager.currentValue().text, ComposeUiHelpers.textRange(0, manager.currentValue().text.text.length()));
            // For text "abc" the range is 0 to 3. The new value goes to onValueChange first, then
            // its selection is saved as handleState and copied into lastValue before
            // refresh(true).
            manager.onValueChange.invoke(value);
            long selection = value.selection;
            manager.handleState = Long.valueOf(selection);
            manager.lastValue = TextFieldValue.copy(manager.lastValue, null, selection, 5);
            manager.refresh(true);
            return done;
         }
         default: {
            Function0 onDismiss = manager.onDismiss;
            if (onDismiss != null) {
               onDismiss.invoke();
            }

            return done;
         }
      }
   }
}
