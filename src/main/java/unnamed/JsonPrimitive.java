package unnamed;

/**
 * A JSON string, number (a Long: the reader takes integers only), true, false or null of the app's
 * own reader.
 */
public class JsonPrimitive implements JsonElement {
    public final Object content;

    public JsonPrimitive(Object content) {
        this.content = content;
    }

    public final boolean isString() {
        return content instanceof String;
    }

    /** The string, or null for a value that isn't one. */
    public final String asString() {
        return content instanceof String ? (String) content : null;
    }

    @Override
    public final String toString() {
        return String.valueOf(content);
    }
}
