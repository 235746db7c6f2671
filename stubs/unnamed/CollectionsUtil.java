/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt extension functions on lists and
 * iterables as the app's files call them; each hands on to CollectionsKt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /**
     * joinToString with the compiler's default mask: bit 1 defaults the separator to ", ", bit 2
     * the prefix and bit 4 the postfix to "", bit 32 the transform to none (limit and truncated
     * always take their defaults). Mask 62 joins with the given separator only.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultMask) {
        return CollectionsKt.joinToString(items,
                (defaultMask & 1) != 0 ? ", " : separator,
                (defaultMask & 2) != 0 ? "" : prefix,
                (defaultMask & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaultMask & 32) != 0 ? null : transform);
    }

    /** A new list of transform applied to each element, in order (Kotlin's map). */
    public static List map(Iterable items, Function1 transform) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            list.add(transform.invoke(item));
        }
        return list;
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** A new ArrayList holding the elements. */
    public static ArrayList toMutableList(Iterable items) {
        ArrayList list = new ArrayList();
        CollectionsKt.addAll(list, items);
        return list;
    }

    /** A new ArrayList of the first collection's elements followed by the second's. */
    public static ArrayList newList(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        CollectionsKt.addAll(list, second);
        return list;
    }
}
