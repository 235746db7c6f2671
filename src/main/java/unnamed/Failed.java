/*
 * A LinkState for a failed link. EntryMatcher.idOf reads unitId, so screens still find that head
 * unit's entry, and equality covers both fields.
 */
package unnamed;

import java.util.Objects;

/** The link to unitId failed, for the reason message tells. */
public final class Failed extends LinkState {
    public final String unitId;
    public final String message;

    public Failed(String unitId, String message) {
        this.unitId = unitId;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets either field be null; two Failed are equal only when unitId and
        // message both match.
        return other instanceof Failed && Objects.equals(unitId, ((Failed) other).unitId) && Objects.equals(message, ((Failed) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unitId, message);
    }

    @Override
    public String toString() {
        return "Failed(unitId=" + unitId + ", message=" + message + ")";
    }
}
