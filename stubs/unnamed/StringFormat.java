/**
 * Stand-in for the Kotlin compiler's outlined string-template and data-class hashCode helpers, as
 * the app's files call them: string concatenation of a few pieces, StringBuilder starts and
 * appends, and the "(hash + field.hashCode()) * 31" steps of generated hashCode methods; and the
 * exception of Kotlin's error(message).
 */
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    /** Kotlin's error(message) as outlined: the IllegalStateException that the caller throws. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    // ---- string templates: the pieces are concatenated in order (null prints as "null") ----

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** prefix + index + suffix, e.g. indexed(3, "contents[", "]") is "contents[3]". */
    public static String indexed(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    // ---- StringBuilder starts: the builder holds the five pieces and is returned for more ----

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends four more pieces in order. */
    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the last value and the closing text and returns the finished string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // ---- hashCode steps: (hash + hash of the field) * multiplier ----

    /** The field must be non-null, as in a generated hashCode of a non-null property. */
    public static int hashString(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int hashInt(int field, int hash, int multiplier) {
        return (hash + Integer.hashCode(field)) * multiplier;
    }

    public static int hashLong(long field, int hash, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int mixFloat(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    /** Hashing.mixByte. */
    public static int mixByte(byte field, int hash, int multiplier) {
        return (hash + Byte.hashCode(field)) * multiplier;
    }

    /** Ends a transformed draw (Compose's withTransform): the canvas is restored and the size drawn set back to previousSize. */
    public static void restoreState(DrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.size = previousSize;
    }
}
