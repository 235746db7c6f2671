package unnamed;

/** Library value that ValueTransformer kinds 6 and 9 unwrap through IntCompat.convert. */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
