package unnamed;

/** Keys under which ValueTransformer kind 18 records a box's width and a value. */
public final class LayoutTargetKeys {
    public static final String SIZE_KEY = "size";
    public static final String VALUE_KEY = "value";

    private LayoutTargetKeys() {
    }
}
