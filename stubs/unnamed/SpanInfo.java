package unnamed;

/** Stand-in for Compose foundation's lazy-grid span info as PlaceableMeasure keeps it; no file reads it. */
public final class SpanInfo {
}
