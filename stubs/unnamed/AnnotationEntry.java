package unnamed;

/** Stand-in for Compose UI's AnnotatedString.Annotation: the marker of a span annotation (UrlAnnotation). */
public interface AnnotationEntry {
}
