package unnamed;

import java.util.Objects;

/** One "contents" entry of a manifest: a file in the package with its size and SHA-256 (hex). */
public final class ContentFile {
    public String path;
    public long size;
    public String sha256;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ContentFile && path.equals(((ContentFile) other).path) && size == ((ContentFile) other).size
                && sha256.equals(((ContentFile) other).sha256);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(path, size, sha256);
    }

    @Override
    public final String toString() {
        return "ContentFile(path=" + path + ", size=" + size + ", sha256=" + sha256 + ")";
    }
}
