package unnamed;

import java.util.Objects;

/**
 * The agent of unitId answered but wants this phone paired first; forgotten when the head unit
 * knew this phone and no longer does.
 */
public final class NeedsPairing extends LinkState {
    public final String unitId;
    public final boolean forgotten;

    public NeedsPairing(String unitId, boolean forgotten) {
        this.unitId = unitId;
        this.forgotten = forgotten;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NeedsPairing && Objects.equals(unitId, ((NeedsPairing) other).unitId) && forgotten == ((NeedsPairing) other).forgotten;
    }

    @Override
    public int hashCode() {
        return Objects.hash(unitId, forgotten);
    }

    @Override
    public String toString() {
        return "NeedsPairing(unitId=" + unitId + ", forgotten=" + forgotten + ")";
    }
}
