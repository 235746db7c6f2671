/*
 * Compares versions by major, minor and patch, then by pre-release identifiers; equals relies on
 * that comparison.
 */
package unnamed;

import java.util.List;

/**
 * A version as JsonParser.readSemanticVersion reads it: major.minor.patch and the pre-release
 * identifiers (build metadata is not kept). Ordered by semantic-versioning precedence.
 */
public final class SemanticVersion implements Comparable<SemanticVersion> {
    public int major;
    public int minor;
    public int patch;
    public List preRelease;

    @Override
    public final int compareTo(SemanticVersion other) {
        int c = Integer.compare(major, other.major);
        if (c == 0) c = Integer.compare(minor, other.minor);
        if (c == 0) c = Integer.compare(patch, other.patch);
        // For example, 1.2.3 against 1.3.0 is decided at minor and gives a negative result.
        if (c != 0) return c;
        // A version with pre-release identifiers comes before the same version without them.
        if (preRelease.isEmpty() || other.preRelease.isEmpty()) {
            return Boolean.compare(preRelease.isEmpty(), other.preRelease.isEmpty());
        }
        // Identifiers are compared in pairs up to the shorter list, and the first difference
        // decides.
        for (int i = 0; i < Math.min(preRelease.size(), other.preRelease.size()); i++) {
            String a = (String) preRelease.get(i);
            String b = (String) other.preRelease.get(i);
            boolean aNumeric = a.chars().allMatch(Character::isDigit);
            boolean bNumeric = b.chars().allMatch(Character::isDigit);
            if (aNumeric && bNumeric) {
                // Digit-only identifiers compare by length first and then as text, so "9" comes
                // before "10" without being parsed.
                c = a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
            } else if (aNumeric != bNumeric) {
                // Numeric identifiers come before alphanumeric ones.
                c = aNumeric ? -1 : 1;
            } else {
                // Other identifiers compare by UTF-16 code unit, so "Beta" comes before "alpha".
                c = a.compareTo(b);
            }
            if (c != 0) return c;
        }
        // When all shared identifiers match, the longer list is greater: 1.0.0-alpha comes before
        // 1.0.0-alpha.1.
        return Integer.compare(preRelease.size(), other.preRelease.size());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SemanticVersion && compareTo((SemanticVersion) other) == 0;
    }

    @Override
    public final int hashCode() {
        return ((major * 31 + minor) * 31 + patch) * 31 + preRelease.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, 1.0.0-rc.1, or 1.0.0 when preRelease is empty.
        return major + "." + minor + "." + patch + (preRelease.isEmpty() ? "" : "-" + String.join(".", preRelease));
    }
}
