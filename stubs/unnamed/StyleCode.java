package unnamed;

/** A text style code as a value class: TextElement hashes its value. */
public final class StyleCode {
    public final int value;

    public StyleCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyleCode && ((StyleCode) o).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
