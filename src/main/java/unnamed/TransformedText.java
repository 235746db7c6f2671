/*
 * Pairs an AnnotatedString with an OffsetMapping as an immutable value, with field-wise equality,
 * hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    /**
     * Both fields are stored exactly as given, with no null checks.
     */
    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    /**
     * text is compared with Intrinsics.areEqual while offsetMapping uses its own equals, so offsetMapping must
     * be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        // When both references are identical, the field comparisons are skipped and equals returns
        // true.
        if (this != o) {
            if (!(o instanceof TransformedText)) {
                return false;
            }
            TransformedText textFieldValue = (TransformedText) o;
            if (!Intrinsics.areEqual(this.text, textFieldValue.text)) {
                return false;
            }
            if (!this.offsetMapping.equals(textFieldValue.offsetMapping)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31 * text hash + mapping hash. text must be non-null here, even
        // though equals tolerates a null text.
        int hash = this.text.hashCode() * 31;
        return this.offsetMapping.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
