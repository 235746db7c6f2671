/*
 * An immutable pair of packed colors, one for selection handles and one for the selection
 * background. Equality compares both through UnsignedLong.areEqual, and toString prints each
 * through IntCompat.describe.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SelectionColors) {
            SelectionColors other = (SelectionColors)o;
            long handleColor = other.selectionHandleColor;
            int tag = IntCompat.typeTag;
            if (UnsignedLong.areEqual(this.selectionHandleColor, handleColor) && UnsignedLong.areEqual(this.selectionBackgroundColor, other.selectionBackgroundColor)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int tag = IntCompat.typeTag;
      // The hash is 31 × hash(handle) + hash(background), where Long.hashCode folds the high half
      // into the low. Colors 1 and 2 give 33, and swapped they give 63, so order matters.
      int result = Long.hashCode(this.selectionHandleColor) * 31;
      return Long.hashCode(this.selectionBackgroundColor) + result;
   }

   @Override
   public final String toString() {
      return StringFormat.concat("SelectionColors(selectionHandleColor=", IntCompat.describe(this.selectionHandleColor), ", selectionBackgroundColor=", IntCompat.describe(this.selectionBackgroundColor), ")");
   }
}
