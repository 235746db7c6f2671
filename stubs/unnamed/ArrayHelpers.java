/**
 * Stand-in for Kotlin's kotlin.collections.ArraysKt extension functions as the app's files call
 * them; each hands on to ArraysKt. Absorbs ArrayOps (same functions under another name).
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** A read-only list of the array's elements. */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset; overlap is fine. */
    public static int[] copy(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
