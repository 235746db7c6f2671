/*
 * A pairing step whose equality, hash and text depend only on stale. Two instances with the same
 * flag are equal, and toString gives, e.g., "EnterCode(stale=true)".
 */
package unnamed;

public final class EnterCodeState extends PairingStep {
   public boolean stale;

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else if (o instanceof EnterCodeState && this.stale == ((EnterCodeState)o).stale) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash follows stale alone, matching equals.
      return Boolean.hashCode(this.stale);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EnterCode(stale=");
      builder.append(this.stale);
      builder.append(")");
      return builder.toString();
   }
}
