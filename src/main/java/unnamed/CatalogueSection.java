/*
 * Holds one group of catalogue rows tagged with a SectionKind, as a mutable value whose equality,
 * hash and text are all built from both fields.
 */
package unnamed;

import java.util.List;

public final class CatalogueSection {
    public List rows;
    public SectionKind kind;

    public CatalogueSection(SectionKind kind, List rows) {
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CatalogueSection) {
                CatalogueSection catalogueSection = (CatalogueSection) o;
                // The kinds must be the same reference and the rows equal by List.equals, so two
                // sections with the same kind and equal rows in the same order are equal.
                if (this.kind == catalogueSection.kind && this.rows.equals(catalogueSection.rows)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        SectionKind sectionKind = this.kind;
        List list = this.rows;
        return "CatalogueSection(kind=" + sectionKind + ", rows=" + list + ")";
    }
}
