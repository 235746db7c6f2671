package unnamed;

/** The logs screen's file list: not asked for yet. */
public final class StatusIdle extends RefreshStatus {
    public static final StatusIdle INSTANCE = new StatusIdle();

    private StatusIdle() {
    }
}
