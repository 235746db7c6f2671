/*
 * A LinkState value naming the unit whose link is opening; it is compared, hashed and printed by
 * unitId alone.
 */
package unnamed;

import java.util.Objects;

/** A link to unitId is being opened. */
public final class Connecting extends LinkState {
    public final String unitId;

    public Connecting(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Connecting && Objects.equals(unitId, ((Connecting) other).unitId);
    }

    @Override
    public int hashCode() {
        // A null unitId hashes to 0, which agrees with equals treating two null ids as equal.
        return Objects.hashCode(unitId);
    }

    @Override
    public String toString() {
        return "Connecting(unitId=" + unitId + ")";
    }
}
