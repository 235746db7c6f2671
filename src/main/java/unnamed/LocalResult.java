package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalResult {
    public final String code;
    public final boolean working;
    public final String error;

    /**
     * When bit 4 of i is set, error is null. Otherwise str becomes the error. code is always empty
     * and working always false.
     */
    public LocalResult(String str, int i) {
        this("", (i & 4) != 0 ? null : str, false);
    }

    /**
     * Bit 1 keeps the old code and bit 2 keeps the old working flag. With bit 2 clear, working is
     * forced to true. error is always reset to null.
     */
    public static LocalResult copy(LocalResult localResult, String str, int i) {
        if ((i & 1) != 0) {
            str = localResult.code;
        }
        boolean z = (i & 2) != 0 ? localResult.working : true;
        localResult.getClass();
        // Throws NullPointerException when the resulting code is null.
        str.getClass();
        return new LocalResult(str, null, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalResult)) {
            return false;
        }
        LocalResult localResult = (LocalResult) obj;

        if (!Intrinsics.areEqual(this.code, localResult.code)) {
            return false;
        }
        if (this.working != localResult.working) {
            return false;
        }
        return Intrinsics.areEqual(this.error, localResult.error);
    }

    @Override
    public final int hashCode() {
        // code must not be null. A null error hashes as 0.
        int d = StringFormat.hashBoolean(this.code.hashCode() * 31, 31, this.working);
        String str = this.error;
        return d + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.finish(new StringBuilder("Local(code=").append(this.code).append(", working=").append(this.working).append(", error="), this.error, ")");
    }

    public LocalResult(String str, String str2, boolean z) {
        this.code = str;
        this.working = z;
        this.error = str2;
    }
}
