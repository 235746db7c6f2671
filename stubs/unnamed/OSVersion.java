package unnamed;

/** Library value whose value ValueTransformer kind 27 reads. */
public final class OSVersion {
    public final Object value;

    public OSVersion(Object value) {
        this.value = value;
    }
}
