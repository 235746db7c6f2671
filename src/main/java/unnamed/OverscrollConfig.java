/*
 * Holds a glow color and draw padding. Equality requires the exact class and equal parts, with the
 * color compared through UnsignedLong.areEqual.
 */
package unnamed;

public final class OverscrollConfig {
   public long glowColor;
   public PaddingValues drawPadding;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         Class type = o != null ? o.getClass() : null;
         if (OverscrollConfig.class.equals(type)) {
            OverscrollConfig other = (OverscrollConfig)o;
            long color = this.glowColor;
            long otherColor = other.glowColor;
            int tag = IntCompat.typeTag;
            if (UnsignedLong.areEqual(color, otherColor) && this.drawPadding.equals(other.drawPadding)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long color = this.glowColor;
      int tag = IntCompat.typeTag;
      // The hash is 31 times the color's Long hash plus the padding's. drawPadding must be
      // non-null here and in equals.
      int result = Long.hashCode(color) * 31;
      return this.drawPadding.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The color prints through IntCompat.describe rather than as a raw long.
      return "OverscrollConfiguration(glowColor=" + IntCompat.describe(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
   }
}
