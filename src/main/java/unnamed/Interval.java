/*
 * Mutable start and end pair with value-based equality, hashing and text form.
 */
package unnamed;

public final class Interval {
    public int start;
    public int end;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Interval)) {
            return false;
        } else {
            Interval that = (Interval) other;
            if (start != that.start) {
                return false;
            } else {
                return end == that.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: start 2 and end 5 give 2*31+5 = 67.
        int result = Integer.hashCode(start) * 31;
        return Integer.hashCode(end) + result;
    }

    @Override
    public final String toString() {
        // For start 2 and end 5 this yields "Interval(start=2, end=5)".
        return StringFormat.concat("Interval(start=", start, ", end=", end, ")");
    }
}
