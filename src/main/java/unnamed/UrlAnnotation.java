package unnamed;

/**
 * Equality and hash use url alone, and a null url makes equals and hashCode throw.
 */
public final class UrlAnnotation implements AnnotationEntry {
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UrlAnnotation) {
            boolean equals = this.url.equals(((UrlAnnotation) obj).url);
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("UrlAnnotation(url=", this.url, ")");
    }
}
