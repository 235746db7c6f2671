package unnamed;

import java.util.Objects;

/** One install.links entry of a manifest: a link at path pointing at target. */
public final class SymlinkEntry {
    public String path;
    public String target;

    @Override
    public final boolean equals(Object other) {
        return other instanceof SymlinkEntry && path.equals(((SymlinkEntry) other).path) && target.equals(((SymlinkEntry) other).target);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(path, target);
    }

    @Override
    public final String toString() {
        return "SymlinkEntry(path=" + path + ", target=" + target + ")";
    }
}
