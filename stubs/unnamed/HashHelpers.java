/**
 * Stand-in for the Kotlin compiler's outlined data-class hashCode step for a collection field:
 * (hash + field.hashCode()) * multiplier.
 */
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** The field must be non-null, as a generated hashCode calls its hashCode directly. */
    public static int hashList(Object field, int hash, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }
}
