package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeadUnitRefresh {
    public final String error;
    public final boolean running;

    /**
     * defaults is a mask of defaulted arguments: bit 1 forces running to false and bit 2 forces error to
     * null. For example, defaults = 3 ignores both running and error.
     */
    public HeadUnitRefresh(int defaults, String error, boolean running) {
        running = (defaults & 1) != 0 ? false : running;
        error = (defaults & 2) != 0 ? null : error;
        this.running = running;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeadUnitRefresh)) {
            return false;
        }
        HeadUnitRefresh headUnitRefresh = (HeadUnitRefresh) o;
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
        String error = this.error;
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "HeadUnitRefresh(running=" + this.running + ", error=" + this.error + ")";
    }
}
