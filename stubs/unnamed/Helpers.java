/**
 * Stand-in for Kotlin's string-template concatenation as the app's files call it (concat2,
 * concat3).
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
