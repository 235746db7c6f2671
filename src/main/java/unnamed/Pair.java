/*
 * Holds two values, either of which may be null, as a serializable value: equal when both parts
 * are equal with nulls matching nulls, and printed as (first, second).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        if (!Intrinsics.areEqual(this.first, pair.first) || !Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object first = this.first;
        int i = 0;
        // Null parts count 0; for example, hashes 2 and 3 give 2*31 + 3 = 65, and a null first
        // gives just the second's hash.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            i = second.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
