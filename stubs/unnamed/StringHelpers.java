/**
 * Stand-in for Kotlin's kotlin.text.StringsKt extension functions as the app's files call them
 * (with the compiler's default-argument masks where the callers pass one); each hands on to
 * StringsKt.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** Splits around any of the delimiters; with no delimiters the whole text is one part. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false);
    }

    /**
     * indexOf with the compiler's default mask: bit 2 defaults startIndex to 0, bit 4 ignoreCase
     * to false (mask 6 as the callers pass it searches the whole text, case-sensitive).
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, (defaultMask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
