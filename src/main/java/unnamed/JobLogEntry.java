package unnamed;

/**
 * One step of a finished job (JobResult.steps): the package, what was done to it (action:
 * "install", "upgrade", "remove"), how it ended (status: "done", ...), and for the agent's own
 * update its new version (path) and the one it replaced (extra).
 */
public final class JobLogEntry {
    public final String packageName;
    public final String action;
    public final String status;
    public final String path;
    public final String extra;

    public JobLogEntry(String packageName, String action, String status, String path, String extra) {
        this.packageName = packageName;
        this.action = action;
        this.status = status;
        this.path = path;
        this.extra = extra;
    }
}
