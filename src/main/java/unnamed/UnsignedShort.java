/*
 * Wraps a 16-bit value read as unsigned. compareTo and toString mask with 0xffff, so raw -1 prints
 * 65535 and sorts above 1. equals and hashCode use the raw bits, which agree with this because the
 * mask loses nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
   public short value;

   @Override
   public final int compareTo(Object o) {
      short other = ((UnsignedShort)o).value;
      return Intrinsics.compare(this.value & '\uffff', other & '\uffff');
   }

   @Override
   public final boolean equals(Object o) {
      short value = this.value;
      return o instanceof UnsignedShort && value == ((UnsignedShort)o).value;
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & '\uffff');
   }
}
