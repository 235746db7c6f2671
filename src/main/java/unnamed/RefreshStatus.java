package unnamed;

/** Where the logs screen's file list stands (StatusIdle first). */
public abstract class RefreshStatus {
}
