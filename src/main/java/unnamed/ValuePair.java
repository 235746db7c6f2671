/*
 * An immutable two-part value exposing first and second through TwoPartValue; either part may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements TwoPartValue {
   public final Object first;
   public final Object second;

   public ValuePair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object getFirst() {
      return this.first;
   }

   @Override
   public final Object getSecond() {
      return this.second;
   }

   @Override
   public final boolean equals(Object o) {
      // Equal to any TwoPartValue with equal parts. Symmetry then depends on the other class doing
      // the same.
      if (o instanceof TwoPartValue) {
         TwoPartValue other = (TwoPartValue)o;
         Object otherFirst = other.getFirst();
         if (Intrinsics.areEqual(this.first, otherFirst) && Intrinsics.areEqual(this.second, other.getSecond())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object first = this.first;
      // A null part hashes as 0, and the result is 31 × hash(first) + hash(second). An equal
      // TwoPartValue of another class hashes alike only if it uses this same formula.
      int result = (first != null ? first.hashCode() : 0) * 31;
      Object second = this.second;
      return result + (second != null ? second.hashCode() : 0);
   }
}
