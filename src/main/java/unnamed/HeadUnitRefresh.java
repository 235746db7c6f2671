package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeadUnitRefresh {
    public final String error;
    public final boolean running;

    /**
     * i is a mask of defaulted arguments: bit 1 forces running to false and bit 2 forces error to
     * null. For example, i = 3 ignores both z and str.
     */
    public HeadUnitRefresh(int i, String str, boolean z) {
        z = (i & 1) != 0 ? false : z;
        str = (i & 2) != 0 ? null : str;
        this.running = z;
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadUnitRefresh)) {
            return false;
        }
        HeadUnitRefresh headUnitRefresh = (HeadUnitRefresh) obj;
        if (this.running == headUnitRefresh.running && Intrinsics.areEqual(this.error, headUnitRefresh.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null error contributes 0, which keeps the hash consistent with equals, where two null
        // errors are equal.
        int hashCode = Boolean.hashCode(this.running) * 31;
        String str = this.error;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "HeadUnitRefresh(running=" + this.running + ", error=" + this.error + ")";
    }
}
