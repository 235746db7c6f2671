/*
 * Shapes whose outline is a rectangle built from the layout size. ROUNDED (kind 0) extends it up
 * and down, RECTANGLE (kind 1) extends it left and right, and any other kind keeps the size as it
 * is.
 */
package unnamed;

public final class OutlineShape implements ShapeSpec {
   public static final OutlineShape ROUNDED = new OutlineShape((byte)0);
   public static final OutlineShape RECTANGLE = new OutlineShape((byte)1);
   public final byte kind;

   public OutlineShape(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Outline createOutline(long size, LayoutDirection direction, Density density) {
      switch (this.kind) {
         case 0: {
            // Extends the bounds vertically by 30 on both sides.
            float extra = density.toPx(30.0F);
            // size packs width as float bits in its high 32 bits and height in its low 32.
            return new RectOutline(new Bounds(0.0F, -extra, Float.intBitsToFloat((int)(size >> 32)),
                  Float.intBitsToFloat((int)(size & 0xffffffffL)) + extra));
         }
         case 1: {
            // Extends the bounds horizontally by 30 on both sides.
            float extra = density.toPx(30.0F);
            return new RectOutline(new Bounds(-extra, 0.0F, Float.intBitsToFloat((int)(size >> 32)) + extra,
                  Float.intBitsToFloat((int)(size & 0xffffffffL))));
         }
         default:
            return new RectOutline(Bounds.fromOffsetAndSize(0L, size));
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 2:
            return "RectangleShape";
         default:
            return super.toString();
      }
   }
}
