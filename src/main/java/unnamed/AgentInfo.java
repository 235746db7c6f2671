/*
 * Serializable value holding an agent version, head unit id, manifest version, free state and
 * restart-needed text. equals and hashCode cover all five fields, and toString uses the Kotlin
 * data-class form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AgentInfo {
    public static final AgentInfoCompanion Companion = new AgentInfoCompanion();

    @Override
    public final String toString() {
        String agentVersion = this.agentVersion;
        String headUnitId = this.headUnitId;
        int manifestVersion = this.manifestVersion;
        FreeState free = this.free;
        String restartNeeded = this.restartNeeded;
        // Produces text such as "AgentInfo(agentVersion=..., headUnitId=..., manifestVersion=3,
        // free=..., restartNeeded=...)".
        return StringFormat.finish(StringFormat.startBuilder("AgentInfo(agentVersion=", agentVersion, ", headUnitId=", headUnitId,
                ", manifestVersion=").append(manifestVersion).append(", free=").append(free).append(", restartNeeded="),
                restartNeeded, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in order and stops at the first difference: manifestVersion with ==,
        // the others with the null-tolerant Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof AgentInfo)) {
            return false;
        } else {
            AgentInfo var2 = (AgentInfo) other;
            if (!Intrinsics.areEqual(this.agentVersion, var2.agentVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headUnitId, var2.headUnitId)) {
                return false;
            } else if (this.manifestVersion != var2.manifestVersion) {
                return false;
            } else if (!Intrinsics.areEqual(this.free, var2.free)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.restartNeeded, var2.restartNeeded);
            }
        }
    }

    @Override
    public final int hashCode() {
        // agentVersion, free and restartNeeded are dereferenced directly, so hashCode throws if
        // any of them is null, while equals accepts nulls. Each step folds in the next field with
        // the multiplier 31.
        int withHeadUnit = StringFormat.hashString(this.agentVersion.hashCode() * 31, 31, this.headUnitId);
        int withManifest = StringFormat.hashInt(this.manifestVersion, withHeadUnit, 31);
        int withFree = (this.free.hashCode() + withManifest) * 31;
        return this.restartNeeded.hashCode() + withFree;
    }

    public FreeState free;

    public String restartNeeded;

    public int manifestVersion;

    public String agentVersion;

    public String headUnitId;
}
