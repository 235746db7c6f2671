package unnamed;

/** A result the logs screen shows, for the app packageName (ExportResult: the exported bundle). */
public interface ContentSource {
    String packageName();
}
