package unnamed;

import java.io.File;
import java.util.Objects;
import java.util.Set;

/**
 * The logs screen's own state (LogsViewModel.state): the file list's status, the files
 * picked (selection), whether the list is being loaded, whether the exported bundle is offered to
 * be shared (localApkEnabled) and the bundle already shared (handledFile).
 */
public final class LogsState {
    public final RefreshStatus status;
    public final Set selection;
    public final boolean refreshing;
    public final boolean localApkEnabled;
    public final File handledFile;

    public LogsState(RefreshStatus status, Set selection, boolean refreshing, boolean localApkEnabled, File handledFile) {
        this.status = status;
        this.selection = selection;
        this.refreshing = refreshing;
        this.localApkEnabled = localApkEnabled;
        this.handledFile = handledFile;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LogsState)) {
            return false;
        }
        LogsState that = (LogsState) other;
        return Objects.equals(status, that.status) && Objects.equals(selection, that.selection) && refreshing == that.refreshing
                && localApkEnabled == that.localApkEnabled && Objects.equals(handledFile, that.handledFile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, selection, refreshing, localApkEnabled, handledFile);
    }
}
