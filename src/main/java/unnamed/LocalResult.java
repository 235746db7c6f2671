/*
 * Immutable value made of a code, a working flag and an optional error. Equality, hashing and text
 * all cover these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalResult {
    public final String code;
    public final boolean working;
    public final String error;

    /**
     * When bit 4 of defaults is set, error is null. Otherwise the given error is kept. code is always empty
     * and working always false.
     */
    public LocalResult(String error, int defaults) {
        this("", (defaults & 4) != 0 ? null : error, false);
    }

    /**
     * In mask, bit 1 keeps the old code in place of the given one, and bit 2 keeps the old working
     * flag; otherwise working becomes true. The result's error is always null. For example,
     * copy(r, "x", 2) gives code "x", r's working flag and no error. The code must not be null
     * after the mask step.
     */
    public static LocalResult copy(LocalResult localResult, String code, int mask) {
        if ((mask & 1) != 0) {
            code = localResult.code;
        }
        boolean working = (mask & 2) != 0 ? localResult.working : true;
        localResult.getClass();
        code.getClass();
        return new LocalResult(code, null, working);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalResult)) {
            return false;
        }
        LocalResult localResult = (LocalResult) o;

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
        // Combines code, working and error, with a null error adding 0. Each of these fields is
        // also compared in equals, so equal results hash alike.
        int hashCode = StringFormat.hashBoolean(this.code.hashCode() * 31, 31, this.working);
        String error = this.error;
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.finish(new StringBuilder("Local(code=").append(this.code).append(", working=").append(this.working).append(", error="), this.error, ")");
    }

    public LocalResult(String code, String error, boolean working) {
        this.code = code;
        this.working = working;
        this.error = error;
    }
}
