/*
 * Pairs an animation vector with an easing. Equality compares both with null-aware checks, and
 * toString always reports arcMode value 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyframeSpecInfo {
   public AnimVector vectorValue;
   public Easing easing;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (o instanceof KeyframeSpecInfo) {
         KeyframeSpecInfo other = (KeyframeSpecInfo)o;
         if (Intrinsics.areEqual(this.vectorValue, other.vectorValue) && Intrinsics.areEqual(this.easing, other.easing)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Computes (31 × vector hash + easing hash) × 31, so hashes 1 and 2 give 1023. Unlike
      // equals, it calls hashCode on both fields, so neither may be null.
      int result = this.vectorValue.hashCode() * 31;
      return (this.easing.hashCode() + result) * 31;
   }

   @Override
   public final String toString() {
      AnimVector vectorValue = this.vectorValue;
      Easing easing = this.easing;
      return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
   }
}
