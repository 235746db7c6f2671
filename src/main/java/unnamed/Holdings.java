/*
 * Describes one head unit's holdings: its id and name, a live flag, an agent version, an installed
 * list, a restartNeeded text and a long seenAt. Equality and hashing cover all seven fields, and
 * toString lists them in constructor order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Holdings {
    public final String agentVersion;
    public final String headUnitId;
    public final List installed;
    public final boolean live;
    public final String name;
    public final String restartNeeded;
    public final long seenAt;

    public Holdings(String headUnitId, String name, boolean live, String agentVersion, List installed, String restartNeeded, long seenAt) {
        this.headUnitId = headUnitId;
        this.name = name;
        this.live = live;
        this.agentVersion = agentVersion;
        this.installed = installed;
        this.restartNeeded = restartNeeded;
        this.seenAt = seenAt;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Holdings) {
            Holdings holdings = (Holdings) o;
            // Compares all seven fields; the strings and list go through null-safe
            // Intrinsics.areEqual, while live and seenAt use ==.
            if (Intrinsics.areEqual(this.headUnitId, holdings.headUnitId) && Intrinsics.areEqual(this.name, holdings.name) && this.live == holdings.live && Intrinsics.areEqual(this.agentVersion, holdings.agentVersion) && Intrinsics.areEqual(this.installed, holdings.installed) && Intrinsics.areEqual(this.restartNeeded, holdings.restartNeeded) && this.seenAt == holdings.seenAt) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // headUnitId.hashCode() is called without a null check, so headUnitId must be non-null.
        // The folding runs id, name, live, agentVersion, installed and restartNeeded with
        // multiplier 31, and Long.hashCode(seenAt) is added last without multiplying; for example,
        // seenAt 5 adds 5.
        return Long.hashCode(this.seenAt) + StringFormat.hashString(HashHelpers.hashList(this.installed, StringFormat.hashString(StringFormat.hashBoolean(StringFormat.hashString(this.headUnitId.hashCode() * 31, 31, this.name), 31, this.live), 31, this.agentVersion), 31), 31, this.restartNeeded);
    }

    public final String toString() {
        return "Holdings(headUnitId=" + this.headUnitId + ", name=" + this.name + ", live=" + this.live + ", agentVersion=" + this.agentVersion + ", installed=" + this.installed + ", restartNeeded=" + this.restartNeeded + ", seenAt=" + this.seenAt + ")";
    }
}
