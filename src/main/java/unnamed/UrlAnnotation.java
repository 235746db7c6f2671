/*
 * Annotation entry carrying one URL. Equality and hash use only url, which must be non-null, and
 * toString gives, for example, "UrlAnnotation(url=a)".
 */
package unnamed;

public final class UrlAnnotation implements AnnotationEntry {
    public String url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UrlAnnotation) {
            boolean equals = this.url.equals(((UrlAnnotation) other).url);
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
