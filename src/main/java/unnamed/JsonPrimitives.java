package unnamed;

/** Makes and reads the primitives of the app's own JSON reader. */
public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    public static JsonPrimitive ofString(String value) {
        return new JsonPrimitive(value);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return new JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(long value) {
        return new JsonPrimitive(value);
    }

    /** The integer a number holds; NotAnIntegerException for true, false or null. */
    public static Long asLong(JsonPrimitive primitive) {
        if (primitive.content instanceof Long) {
            return (Long) primitive.content;
        }
        throw new NotAnIntegerException(primitive + " is not an integer");
    }

    /** true or false, or null for any other value. */
    public static Boolean asBoolean(JsonPrimitive primitive) {
        return primitive.content instanceof Boolean ? (Boolean) primitive.content : null;
    }
}
