package unnamed;

/** Library value that ValueTransformer kinds 6 and 9 unwrap through IntCompat.convert. */
public final class Meta2 {
    public final Object value;

    public Meta2(Object value) {
        this.value = value;
    }
}
