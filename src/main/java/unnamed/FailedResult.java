/*
 * A failure carrying a reason string; equality and hash follow reason. reason must be set before
 * equals or hashCode, since both call its methods and throw on null.
 */
package unnamed;

public final class FailedResult implements Failure {
   public String reason;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FailedResult) {
            FailedResult other = (FailedResult)o;
            if (this.reason.equals(other.reason)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concat("Failed(reason=", this.reason, ")");
   }
}
