/*
 * Holds an immutable snapshot of a pairing screen: whether data is loaded, the head unit name, the
 * current step, the entered code, whether work is in progress and an optional error. Equality and
 * hashing cover all six fields, and a null name or error hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PairingUiState {
    public final boolean loaded;
    public final String headUnitName;
    public final PairingStep step;
    public final String code;
    public final boolean working;
    public final String error;

    public PairingUiState(boolean loaded, String headUnitName, PairingStep step, String code, boolean working, String error) {
        // A null code throws a NullPointerException before any field is set.
        code.getClass();
        this.loaded = loaded;
        this.headUnitName = headUnitName;
        this.step = step;
        this.code = code;
        this.working = working;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingUiState)) {
            return false;
        }
        PairingUiState pairingUiState = (PairingUiState) other;
        // step is compared with its own equals and code through areEqual, while name and error may
        // both be null.
        return this.loaded == pairingUiState.loaded && Intrinsics.areEqual(this.headUnitName, pairingUiState.headUnitName) && this.step.equals(pairingUiState.step) && Intrinsics.areEqual(this.code, pairingUiState.code) && this.working == pairingUiState.working && Intrinsics.areEqual(this.error, pairingUiState.error);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each next one: loaded,
        // then name, then step, then code and working through StringFormat. The error is added
        // last without a further multiply.
        int hashCode = Boolean.hashCode(this.loaded) * 31;
        String headUnitName = this.headUnitName;
        int withName = (hashCode + (headUnitName == null ? 0 : headUnitName.hashCode())) * 31;
        int d = StringFormat.hashBoolean(StringFormat.hashString((this.step.hashCode() + withName) * 31, 31, this.code), 31, this.working);
        String error = this.error;
        return d + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PairingUiState(loaded=");
        sb.append(this.loaded);
        sb.append(", headUnitName=");
        sb.append(this.headUnitName);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", working=");
        sb.append(this.working);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
