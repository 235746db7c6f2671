/*
 * Immutable id-and-name pair for the head-unit list that compares and hashes by both values.
 */
package unnamed;

import java.util.Objects;

/** A head unit in the list: its id and name. */
public final class UnitRow {
    public final String id;
    public final String name;

    public UnitRow(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Null fields match only null, and a row with the same id but another name counts as a
        // different row.
        return other instanceof UnitRow && Objects.equals(id, ((UnitRow) other).id) && Objects.equals(name, ((UnitRow) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
