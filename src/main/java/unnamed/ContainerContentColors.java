/*
 * Holds the four colours of a Material 3 colour set as packed 64-bit values, with value equality
 * over all four so two sets built from the same colours compare and hash alike.
 */
package unnamed;

/**
 * Four colours in the order of Material 3's ButtonColors, CardColors and IconButtonColors:
 * container and content, enabled and disabled.
 */
public final class ContainerContentColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ContainerContentColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance short-circuits to true at the end; any other object is equal only through
        // the field-by-field check below.
        if (this != o) {
            if (o != null && o instanceof ContainerContentColors) {
                ContainerContentColors other = (ContainerContentColors) o;
                int marker = IntCompat.typeTag;
                // Two instances are equal only when all four colours match exactly.
                if (UnsignedLong.areEqual(this.containerColor, other.containerColor) && UnsignedLong.areEqual(contentColor, other.contentColor)
                        && UnsignedLong.areEqual(disabledContainerColor, other.disabledContainerColor)
                        && UnsignedLong.areEqual(disabledContentColor, other.disabledContentColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = IntCompat.typeTag;
        // The hash starts from containerColor's hash times 31, then threads through
        // StringFormat.hashLong with contentColor and disabledContainerColor in field order, so
        // every colour that equals compares also feeds the hash.
        int hash = Long.hashCode(containerColor) * 31;
        int hash1 = StringFormat.hashLong(contentColor, hash, 31);
        int hash2 = StringFormat.hashLong(disabledContainerColor, hash1, 31);
        // The last colour's hash is added without a further multiplier.
        return Long.hashCode(disabledContentColor) + hash2;
    }
}
